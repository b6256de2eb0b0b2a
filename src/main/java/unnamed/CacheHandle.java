package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One reference to the cache that DiskLruCacheHolder.openCache handed out. Closing it gives the
 * reference back, once however often it is closed; the last reference given back releases the
 * directory's lock and closes the lock file, so the next openCache opens the cache anew.
 */
public final class CacheHandle implements Closeable {
    public final DiskLruCacheHolder holder;
    public final AtomicBoolean closed;

    public CacheHandle(DiskLruCacheHolder holder, AtomicBoolean closed) {
        this.holder = holder;
        this.closed = closed;
    }

    @Override
    public final void close() throws IOException {
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        synchronized (holder.cacheRef) {
            if (--holder.referenceCount > 0) {
                return;
            }
            Triple<DiskCache, FileLock, RandomAccessFile> opened = holder.cacheRef.getAndSet(null);
            if (opened != null) {
                try {
                    opened.second.release();
                } finally {
                    opened.third.close();
                }
            }
        }
    }
}
