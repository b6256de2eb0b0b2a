package unnamed;

/** The view that shows recognised text and lets the user select it; TextSelectionViewImpl is the one kind. */
public interface TextSelectionView {
}
