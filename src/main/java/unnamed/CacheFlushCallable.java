/*
 * Under the lock of the sbg instance, calls i() when k is non-null, then calls h() and resets m to
 * 0 when f() returns true. Returns null. Synchronizing on the cache keeps these steps from
 * interleaving with other code that locks the same instance.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CacheFlushCallable implements Callable {
    public final sbg cache;

    public CacheFlushCallable(sbg cache) {
        this.cache = cache;
    }

    @Override
    public final Object call() throws IOException {
        synchronized(this.cache) {
            sbg current = this.cache;
            if(current.k != null) {
                current.i();
                if(this.cache.f()) {
                    this.cache.h();
                    this.cache.m = 0;
                }
            }
            return null;
        }
    }
}
