/*
 * Zero-argument function that, on each invoke, wraps the holder's consumer in a new Value, reading
 * the consumer at call time rather than at construction.
 */
package unnamed;

public final class SourceValueSupplier extends ArityFunction implements Function0 {
    public final NodeHolder holder;

    @Override
    public final Object invoke() {
        return new Value<>(this.holder.consumer);
    }

    public SourceValueSupplier(NodeHolder holder) {
        super(0);
        this.holder = holder;
    }
}
