/*
 * Shares one on-disk LRU cache among callers by counting references. The first openCache call
 * creates the directory and takes a file lock on a lock file inside it. It then opens the cache at
 * the configured size, shows it to the edit listener and stores all three in cacheRef. Later calls
 * reuse the stored cache. Every call returns the cache paired with a new CacheHandle as its
 * Closeable, and openCache changes the count and cacheRef only while synchronized on cacheRef.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DiskLruCacheHolder {
    /**
     * Holds the open cache with the file lock and lock file behind it; empty until the first
     * successful open.
     */
    public final AtomicReference<Triple<DiskCache, FileLock, RandomAccessFile>> cacheRef;
    public final Converter<DiskCache, DebugEvent> editListener;
    public final Function0<File> directoryProvider;
    /**
     * Long.MIN_VALUE until a cache has been opened, then the elapsed-clock time of the most recent
     * open.
     */
    public long lastOpenedMillis;
    public final long maxSize;
    /**
     * Number of openCache calls counted so far; openCache changes it only while holding the
     * cacheRef monitor.
     */
    public long referenceCount;

    public DiskLruCacheHolder(long maxSize, Function0<? extends File> directoryProvider, Converter<? super DiskCache, DebugEvent> editListener) {
        this.maxSize = maxSize;
        this.directoryProvider = (Function0<File>) directoryProvider;
        this.editListener = (Converter<DiskCache, DebugEvent>) editListener;
        this.cacheRef = new AtomicReference<>();
        this.lastOpenedMillis = Long.MIN_VALUE;
    }

    public final TypedPair<DiskCache, Closeable> openCache() throws IOException {
        // Opening does disk I/O, so the caller must be off the main thread.
        ThreadChecks.checkNotMainThread();
        AtomicReference<Triple<DiskCache, FileLock, RandomAccessFile>> atomicReference = this.cacheRef;
        DiskCache cache;
        synchronized (atomicReference) {
            // Only the first reference opens the cache; later ones reuse it.
            if (this.referenceCount++ == 0) {
                // A count of 0 goes to 1 and opens the cache; the next caller finds 1, moves it to
                // 2 and goes straight to reading cacheRef.
                try {
                    Time2 time2 = Time2.SYSTEM;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    long startMillis = time2.elapsed(timeUnit);
                    File directory = this.directoryProvider.invoke();
                    int level = DebugFlags.LEVEL;
                    StringBuilder sb = new StringBuilder("Opening a new DiskLruCache instance in [");
                    sb.append(directory);
                    sb.append("] with max size [");
                    sb.append(this.maxSize);
                    sb.append("] bytes");
                    // mkdirs runs only when the directory is missing, and an open fails with
                    // IOException if the directory cannot be created.
                    if (directory.exists() || directory.mkdirs()) {
                        // Opened read-write, as an exclusive lock on its channel requires a
                        // writable file.
                        RandomAccessFile lockFile = new RandomAccessFile(new File(directory, "lock"), "rw");
                        FileLock acquireLock = FileLocks.acquireLock(lockFile.getChannel());
                        DiskCache opened = DiskCache.open(directory, this.maxSize);
                        // The listener sees the cache before it is stored or handed to any caller.
                        this.editListener.invoke(opened);
                        this.lastOpenedMillis = time2.elapsed(timeUnit);
                        this.cacheRef.set(new Triple<>(opened, acquireLock, lockFile));
                        long elapsedMillis = time2.elapsed(timeUnit) - startMillis;
                        StringBuilder sb2 = new StringBuilder("Opened a new DiskLruCache instance in [");
                        sb2.append(directory);
                        sb2.append(elapsedMillis);
                    } else {
                        throw new IOException("Failed ot create cache directory in [" + directory + "]");
                    }
                } catch (IOException e) {
                    int level = DebugFlags.LEVEL;
                    // The increment is undone so the next caller tries to open again instead of
                    // finding an empty cacheRef.
                    this.referenceCount--;
                    throw e;
                }
            }
            Triple<DiskCache, FileLock, RandomAccessFile> triple = this.cacheRef.get();
            // Catches a positive count with no stored cache.
            if (triple == null || triple.first == null) {
                throw new IllegalStateException("Expected DiskLruCache state to be not null at reference count: [" + this.referenceCount + "]");
            }
            cache = (DiskCache) triple.first;
        }
        // A new flag is made for each call, so no two handles share one.
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        return new TypedPair<>(cache, new CacheHandle(this, atomicBoolean));
    }
}
