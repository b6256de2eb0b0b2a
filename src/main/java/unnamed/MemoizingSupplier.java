/*
 * Memoizing wrapper: the first get calls the delegate under a lock, caches the result and drops
 * the delegate; later gets return the cached value without locking. If the delegate throws,
 * nothing is cached and the next get tries again.
 */
package unnamed;

public final class MemoizingSupplier<T> implements Provider5<T> {
    public volatile Provider5<T> delegate;
    public volatile boolean initialized;
    public T value;

    public MemoizingSupplier(Provider5<T> delegate) {
        // Fails fast with NullPointerException on a null delegate.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = this.delegate.get();
                    this.value = t;
                    // initialized is volatile and written after value, so a thread that sees true
                    // also sees value.
                    this.initialized = true;
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        Object obj2 = this.delegate;
        if (obj2 == null) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = obj2;
        }
        // The capacity adds the fixed text length, 18 plus 1 here and 24 plus 1 above; a cached 5
        // prints Suppliers.memoize(<supplier that returned 5>).
        StringBuilder sb2 = new StringBuilder(String.valueOf(obj).length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(obj);
        sb2.append(")");
        return sb2.toString();
    }
}
