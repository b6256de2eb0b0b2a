/*
 * Memoises a uzm. The first a call locks on this, runs the delegate, stores the result and drops
 * the delegate, and later calls return the stored value without locking. lazyOf and providerOf
 * wrap a provider only when it does not already memoise.
 */
package unnamed;

import java.util.Objects;

public final class DoubleCheckProvider<T> implements uzm<T>, ucw<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = DoubleCheckProvider.UNINITIALIZED;
    private volatile uzm<T> provider;
    
    private DoubleCheckProvider(final uzm<T> provider) {
        this.provider = provider;
    }
    
    /**
     * A provider that already implements ucw is returned unchanged; a null provider throws
     * NullPointerException from requireNonNull.
     */
    public static <P extends uzm<T>, T> ucw<T> lazyOf(final P provider) {
        if (provider instanceof ucw) {
            return (ucw<T>)provider;
        }
        return new DoubleCheckProvider<T>(Objects.requireNonNull(provider));
    }
    
    public static <P extends uzm<T>, T> uzm<T> providerOf(final P p) {
        // getClass() throws NullPointerException on null. An existing DoubleCheckProvider is
        // returned as is, so wrapping twice never stacks two caches.
        p.getClass();
        if (p instanceof DoubleCheckProvider) {
            return p;
        }
        return new DoubleCheckProvider<T>(p);
    }
    
    public static void checkNotRecursive(final Object instance, final Object r) {
        // Passes when nothing was stored yet, when a RecursionSentinel was stored, or when the
        // nested call stored this very object; any other stored value throws.
        if (instance != DoubleCheckProvider.UNINITIALIZED && !(instance instanceof RecursionSentinel) && instance != r) {
            final String valueOf = String.valueOf(instance);
            final String value = String.valueOf(r);
            final StringBuilder sb = new StringBuilder(118 + value.length() + (String.valueOf(valueOf).length()));
            sb.append("Scoped provider was invoked recursively returning different results: ");
            sb.append(valueOf);
            sb.append(" & ");
            sb.append(value);
            sb.append(". This is likely due to a circular dependency.");
            throw new IllegalStateException(sb.toString());
        }
    }
    
    // Double-checked locking: the delegate runs once, then is released.
    @Override
    public final T a() {
        Object instance = this.instance;
        if (instance == DoubleCheckProvider.UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == DoubleCheckProvider.UNINITIALIZED) {
                    instance = this.provider.a();
                    // this.instance is read again because provider.a() may call back into this
                    // provider on the same thread, where the lock is re-entrant, and store a value
                    // first.
                    checkNotRecursive(this.instance, instance);
                    this.instance = instance;
                    // Clearing the delegate releases what it references once the value is cached.
                    this.provider = null;
                }
            }
        }
        return (T)instance;
    }
}
