package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

/**
 * Each subscription asks the weakly held provider for its stream; once the provider is collected,
 * the stream is empty.
 */
public final class WeakProviderSource implements Callable<Single<Object>> {
    public final WeakReference<? extends Provider6<?>> reference;

    public WeakProviderSource(WeakReference<? extends Provider6<?>> reference) {
        this.reference = reference;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Single<Object> call() {
        Provider6<?> provider = reference.get();
        return provider == null ? (Single<Object>) (Object) EmptyObservable.INSTANCE : (Single<Object>) provider.get();
    }
}
