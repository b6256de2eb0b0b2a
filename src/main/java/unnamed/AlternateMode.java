package unnamed;

/** The alternate lens mode. */
public enum AlternateMode implements Mode2 {
    INSTANCE
}
