package unnamed;

/** Hands metrics to the listeners that its lazy value resolves. */
public final class MetricListenerDispatcher {
    public final LazyValue listeners;

    public MetricListenerDispatcher(LazyValue listeners) {
        this.listeners = listeners;
    }
}
