package unnamed;

/** The lens button's view (DefaultLensButtonView); ValueMapper2 reads its click events. */
public interface LensButtonView {
}
