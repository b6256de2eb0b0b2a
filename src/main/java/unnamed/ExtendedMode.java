package unnamed;

/** The extended lens mode. */
public enum ExtendedMode implements Mode2 {
    INSTANCE
}
