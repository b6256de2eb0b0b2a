package unnamed;

/** The scene a lens connection holds until it is given the scene relay's stream (ComponentBuilder6). */
public enum ZeroValues {
    INSTANCE
}
