package unnamed;

/** How a media item is selected; ModeMapper's empty mapper tells the second constant from the others by ordinal. */
public enum SelectionMode {
    SELECTED,
    NONE
}
