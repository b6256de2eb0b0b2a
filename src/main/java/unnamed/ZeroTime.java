package unnamed;

/** The start and transform value a lens connection holds until it is given others (ComponentBuilder6). */
public enum ZeroTime {
    INSTANCE
}
