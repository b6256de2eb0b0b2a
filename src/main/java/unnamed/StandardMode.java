package unnamed;

/** The standard lens mode. */
public enum StandardMode implements Mode2 {
    INSTANCE
}
