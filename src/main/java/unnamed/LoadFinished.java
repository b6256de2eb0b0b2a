package unnamed;

/** The load has finished. */
public enum LoadFinished implements LoadOutcome {
    INSTANCE
}
