/*
 * When the sink is not yet disposed, runs binding's target on binding's argument and passes the
 * result to the sink's onSuccess. Its input must be an LSCoreManagerWrapper or the cast throws,
 * but otherwise the input is unused. It always returns UnitValue2.INSTANCE.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ConditionalPublisher extends ArityFunction implements Transformer2 {
    public final CoreCommand binding;
    public final Sink sink;

    public ConditionalPublisher(CoreCommand binding, Sink sink) {
        super(1);
        this.binding = binding;
        this.sink = sink;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object obj) {
        LSCoreManagerWrapper instance = (LSCoreManagerWrapper) obj;
        if (!this.sink.isDisposed()) {
            Sink sink = this.sink;
            CoreCommand binding = this.binding;
            sink.onSuccess(binding.target.execute(binding.argument));
        }
        return UnitValue2.INSTANCE;
    }
}
