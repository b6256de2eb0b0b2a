package unnamed;

/**
 * Observes flag changes for the app through its delegate. The default observer has no delegate;
 * the one that the graph keeps is built around the default's delegate, observing from the start.
 */
public final class FlagObserver implements AppObserver {
    public final Object delegate;
    public final boolean observing;

    public FlagObserver() {
        this(null, false);
    }

    public FlagObserver(Object delegate, boolean observing) {
        this.delegate = delegate;
        this.observing = observing;
    }
}
