/*
 * When called, fetches the store from the provider's source at that moment and returns its entry
 * for the stored class key.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ClassCallable<V> implements Callable {
    public final ProviderSource provider;
    public final Class type;

    public ClassCallable(ProviderSource provider, Class type) {
        this.provider = provider;
        this.type = type;
    }

    @Override
    public final Object call() {
        return ((KeyValueStore)this.provider.source.get()).get(this.type);
    }
}
