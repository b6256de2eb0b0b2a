package unnamed;

/** Whether the text selection presenter holds a selection. */
public enum SelectionState {
    INACTIVE,
    ACTIVE
}
