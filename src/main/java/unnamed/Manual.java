package unnamed;

/** The manual mode (TypedMapper3.booleanToMode: true); {@link Auto} is the other. */
public final class Manual {
    public static final Manual instance = new Manual();
}
