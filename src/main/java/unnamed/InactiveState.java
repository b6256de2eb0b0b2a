package unnamed;

/** No lens is selected (ValueMapper2 spec 2: an inactive selection). */
public enum InactiveState {
    INSTANCE
}
