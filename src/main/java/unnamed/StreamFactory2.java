package unnamed;

/**
 * Builds an ObservableHolder's stream on first use: the lens updates that its sink was given (a two-way
 * stream emits what it is told). Not the call layer's StreamFactory.
 */
public final class StreamFactory2 extends ArityFunction implements Function0 {
    public final ObservableHolder holder;

    public StreamFactory2(ObservableHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return new ObservableFromSource<>(this.holder.updates);
    }
}
