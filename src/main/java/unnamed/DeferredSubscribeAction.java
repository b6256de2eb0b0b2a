package unnamed;

/**
 * Runs OfflineMotionTracker's request once the lens core is attached, and hands the result to the
 * sink unless the sink was disposed by then.
 */
public final class DeferredSubscribeAction extends ArityFunction implements Transformer2 {
    public final DeferredSubscriber2 subscriber;
    public final Sink sink;

    public DeferredSubscribeAction(DeferredSubscriber2 subscriber, Sink sink) {
        super(1);
        this.subscriber = subscriber;
        this.sink = sink;
    }

    @Override
    public final Object transform(Object core) {
        if (!this.sink.isDisposed()) {
            this.sink.onSuccess(this.subscriber.source.execute(this.subscriber.key));
        }
        return UnitValue2.INSTANCE;
    }
}
