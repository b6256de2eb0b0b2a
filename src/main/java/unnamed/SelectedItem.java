package unnamed;

/** The item that a present selection holds (TypedMapper3.selectedItem). */
public interface SelectedItem {
}
