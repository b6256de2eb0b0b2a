/*
 * Returns the cache directory from the interceptor's provider after making sure it exists on disk,
 * refusing to run on the main thread. Every failure, including the IOException for a directory
 * that can't be created, is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class CacheDirectoryProvider extends ArityFunction implements Function0 {

    public final CallCacheInterceptor context;

    public CacheDirectoryProvider(CallCacheInterceptor context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            ThreadChecks.checkNotMainThread();
            Object cacheDir = this.context.cacheDirProvider.invoke();
            File cacheProfileDir = (File) cacheDir;
            // mkdirs is tried only when the directory is missing, so its false result here means
            // creation failed.
            if (!cacheProfileDir.exists() && !cacheProfileDir.mkdirs()) {
                throw new IOException("Failed to create cache directory in [" + cacheDir + "]");
            }

            return cacheDir;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
