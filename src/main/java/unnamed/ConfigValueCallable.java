package unnamed;

import java.util.concurrent.Callable;

/**
 * Reads one configuration key when an observer subscribes: its value, which must be of the
 * expected kind (TypeCodeNames), or the provider throws.
 */
public final class ConfigValueCallable<T> implements Callable<Single<T>> {
    public final CompositeConfigurationProvider provider;
    public final NamedSource key;
    public final int expectedType;

    public ConfigValueCallable(CompositeConfigurationProvider provider, NamedSource key, int expectedType) {
        this.provider = provider;
        this.key = key;
        this.expectedType = expectedType;
    }

    @Override
    public Single<T> call() {
        return Observable3.just(provider.<T>getValue(key, expectedType));
    }
}
