package unnamed;

/** The layout of the extended mode. */
public enum ExtendedLayout {
    INSTANCE
}
