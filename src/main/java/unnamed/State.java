package unnamed;

/** The drop-down list's state: pending while its selection is hidden, until an item is selected. */
public final class State {
   public boolean pending;
}
