package unnamed;

/** How lens activations follow the lens updates: LATEST follows only the newest update. */
public enum SelectionStrategy {
    LATEST
}
