package unnamed;

/** A lens is selected (ValueMapper2 spec 2: an active selection). */
public enum ActiveSelectionState {
    INSTANCE
}
