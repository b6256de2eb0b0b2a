/*
 * Holds an open snapshot of one disk-cache entry and exposes its first stream and the matching
 * data file. Closing it releases the snapshot and then the cache entry.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

public final class BlobStoreReader implements Closeable {
    public final TypedPair<DiskCache, Closeable> entry;
    public final MultiStream snapshot;
    public final String cacheKey;
    public final InputStream inputStream;
    public final File dataFile;

    public BlobStoreReader(TypedPair<DiskCache, ? extends Closeable> entry, MultiStream snapshot, String cacheKey) {
        this.entry = (TypedPair<DiskCache, Closeable>) entry;
        this.snapshot = snapshot;
        this.cacheKey = cacheKey;
        this.inputStream = this.snapshot.streams[0];
        // The data file lives in the cache directory and is named by the key plus the ".0" suffix,
        // matching stream index 0; key "abc" gives abc.0.
        this.dataFile = new File(entry.first.directory, this.cacheKey + ".0");
    }

    @Override
    public final void close() {
        try {
            this.snapshot.close();
        } finally {
            EntryReleaser.release(this.entry);
            String logMessage = "Closed [" + this + "]";
        }
    }

    @Override
    public final String toString() {
        return "BlobStore.Reader(cacheKey=" + this.cacheKey + ", length=" + this.snapshot.lengths[0] + ")";
    }
}
