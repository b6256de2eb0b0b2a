/*
 * Callable that looks up a set in the owner's registry cache by the request's name and returns
 * EmptyCollection.INSTANCE when the lookup gives null. The two constructors set action to 0 or 1,
 * but both switch branches run the same lookup, so the result is the same whichever constructor
 * was used.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;

public final class CachedSetLoader<V> implements Callable {
    public final Named request;
    public final Mapper owner;
    private int action;

    public CachedSetLoader(Named request, Mapper owner) {
        this.action = 0;
        this.request = request;
        this.owner = owner;
    }

    public CachedSetLoader(Named request, Mapper owner, byte[] unused) {
        this.action = 1;
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.action) {
            case 0:
                Set found = this.owner.registry.store.cache.lookup(this.request.name());
                if (found == null) {
                    found = EmptyCollection.INSTANCE;
                }
                return found;
            default:
                Set found2 = this.owner.registry.store.cache.lookup(this.request.name());
                if (found2 == null) {
                    found2 = EmptyCollection.INSTANCE;
                }
                return found2;
        }
    }
}
