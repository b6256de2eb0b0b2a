package unnamed;

import java.util.concurrent.Callable;

/** Gets the provider's value when a subscriber comes, not before: the one item of the stream it makes. */
public final class ProviderSupplier<T> implements Callable<Observable3<T>> {
    public final ValueSupplier3<? extends T> provider;

    public ProviderSupplier(ValueSupplier3<? extends T> provider) {
        this.provider = provider;
    }

    @Override
    public final Observable3<T> call() {
        return Observable3.just(this.provider.get());
    }
}
