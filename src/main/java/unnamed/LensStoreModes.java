package unnamed;

/** The lens store's mode; the lenses component builds its store with DEFAULT. */
public enum LensStoreModes {
    DEFAULT
}
