package unnamed;

/** Which of a scope's two flag stores a flag store option names. */
public enum FlagStoreOption {
    PRIMARY,
    SECONDARY
}
