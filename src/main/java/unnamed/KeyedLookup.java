/*
 * Given a Host, gets the RequestExecutor from its holder's lazy value and returns the result of
 * running executeListenable with the fixed key.
 */
package unnamed;

public final class KeyedLookup<T, R> implements Function4 {
    public final LookupKey key;

    public KeyedLookup(LookupKey key) {
        super();
        this.key = key;
    }

    @Override
    public final Object apply(Object container) {
        return ((RequestExecutor)((LazyHolder)((Host)container).getHolder()).lazyValue.get()).executeListenable(this.key);
    }
}
