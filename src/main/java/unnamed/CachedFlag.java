/*
 * Holds one named flag with a default and an optional supplier, and resolves its value. An
 * explicit override wins, and a missing FlagEnvironment gives the default. The main thread reads
 * the shared cache. A worker thread first refreshes the cached value of every registered flag from
 * its supplier, then calls this flag's supplier directly. Caught supplier failures fall back to
 * the default.
 */
package unnamed;

public final class CachedFlag<V> {
    private static final Object REFRESH_LOCK = new Object();
    private final Object cacheLock = new Object();
    private volatile V value = null;
    private volatile V cachedValue = null;
    public final String name;
    private final V defaultValue;
    private final ValueSupplier4<V> supplier;

    public CachedFlag(String name, V defaultValue, ValueSupplier4<V> supplier) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public final V get() {
        return resolve(null);
    }

    public final V resolve(V override) {
        synchronized(cacheLock) {
        }
        if (override != null) {
            return override;
        } else if (FlagEnvironment.current == null) {
            return defaultValue;
        } else if (FlagEnvironment.current.enabled) {
        }
        synchronized(REFRESH_LOCK) {
            // No supplier runs on the main thread; a null cache, such as before any refresh,
            // yields the default.
            if (ThreadChecks.isMainThread()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }

        try {
            for(CachedFlag flag : FlagRegistry.flags) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                Object v = null;

                // An IllegalStateException leaves v null, so that flag's cache is cleared and its
                // main-thread reads fall back to the default. A SecurityException instead ends the
                // whole refresh loop.
                try {
                    ValueSupplier4<?> valueSupplier4 = flag.supplier;
                    if (valueSupplier4 != null) {
                        v = valueSupplier4.get();
                    }
                } catch (IllegalStateException e1) {
                }

                synchronized(REFRESH_LOCK) {
                    flag.cachedValue = v;
                }
            }
        } catch (SecurityException e2) {
        }

        if (supplier != null) {
            var supplier4 = supplier;
            try {
                return supplier4.get();
            } catch (SecurityException e2) {
            } catch (IllegalStateException e1) {
            }

            if (FlagEnvironment.current.enabled) {
            }

            return defaultValue;
        } else {
            if (FlagEnvironment.current.enabled) {
            }

            return defaultValue;
        }
    }
}
