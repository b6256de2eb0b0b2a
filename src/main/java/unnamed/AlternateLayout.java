package unnamed;

/** The layout of the alternate mode. */
public enum AlternateLayout {
    INSTANCE
}
