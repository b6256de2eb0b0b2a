package unnamed;

/**
 * state picks the behaviour. The constructor with the byte[] marker sets state 1; the marker's
 * contents are never read.
 */
public final class ConnectableSource implements ScopedComponentProvider {
    public final Observable3 source;
    public final Relay factory;
    private int state;

    public ConnectableSource(Observable3<Metric> source, Relay<Metric> factory) {
        this.source = source;
        this.factory = factory;
    }

    public ConnectableSource(Observable3<Host> source, Relay<TimestampSource> factory, byte[] marker) {
        this.state = 1;
        this.source = source;
        this.factory = factory;
    }

    @Override
    public final Observable3 getObjectSource() {
        // Both states return the same source.
        switch (this.state) {
            case 0:
                return CtaStreams.observe(this);
            default:
                return CtaStreams.observe(this);
        }
    }

    @Override
    public final Disposable getScope() {
        // State 0 subscribes a LoadingLatencyConsumer directly. Other states map first and then
        // subscribe a TimestampConsumer. Errors go to ERROR_CONSUMER, and disposing the result
        // ends the subscription.
        switch (this.state) {
            case 0:
                return this.source
                        .subscribe(new LoadingLatencyConsumer<>(this), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
            default:
                return this.source
                        .map(TypeMapper.booleanArrayMapper)
                        .subscribe(new TimestampConsumer<>(this, null), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        }
    }
}
