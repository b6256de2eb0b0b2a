package unnamed;

/** The layout of the standard and custom modes. */
public enum StandardLayout {
    INSTANCE
}
