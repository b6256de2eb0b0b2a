/*
 * Zero-argument function that reads holder.consumer at each call, so it picks up later changes,
 * and wraps that consumer in a new Value.
 */
package unnamed;

public final class LazyBookSupplier extends ArityFunction implements Function0 {
    public final EventConsumerHolder holder;

    public LazyBookSupplier(EventConsumerHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        EventConsumer eventConsumer = this.holder.consumer;
        return new Value<>(eventConsumer);
    }
}
