package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ConditionalPublisher extends ArityFunction implements Transformer2 {
    public final FactoryBinding binding;
    public final Sink sink;

    public ConditionalPublisher(FactoryBinding binding, Sink sink) {
        super(1);
        this.binding = binding;
        this.sink = sink;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object obj) {
        LSCoreManagerWrapper instance = (LSCoreManagerWrapper) obj;
        if (!this.sink.isDisposed()) {
            Sink sink = this.sink;
            FactoryBinding binding = this.binding;
            sink.onSuccess(binding.factory.create(binding.argument));
        }
        return UnitValue2.INSTANCE;
    }
}
