package unnamed;

import java.io.Closeable;

/**
 * Gives back the cache reference that a blob store entry holds (DiskLruCacheHolder.openCache's pair of
 * the cache and its handle), once its reader is done.
 */
public final class EntryReleaser {
    private EntryReleaser() {}

    public static void release(TypedPair<DiskCache, ? extends Closeable> entry) {
        IoUtil.closeQuietly(entry.second);
    }
}
