/*
 * Checks that a cached blob still matches its expected hash. call gets a reader for the request
 * key from the blob store, drains its stream through a HashingInputStream and compares the
 * hasher's string form with cacheKey.expectedSha256. It returns null when there is no reader,
 * posts a ValidationFailure and returns null on a mismatch, and returns UnitValue2.INSTANCE on a
 * match.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class CacheReadTask<V> implements Callable<Object> {
    public final TaskMapper request;
    public final CacheKey2 cacheKey;

    public CacheReadTask(TaskMapper request,CacheKey2 cacheKey){
        this.request=request;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() throws IOException {
        TaskMapper request=this.request;
        // A null reader means nothing is stored under the key, so neither hashing nor an event
        // follows.
        BlobStoreReader reader = request.rootSource.blobStore.openReader(request.request.key);
        String message = "Cache key [" + this.request.request.key + "] reader: [" + reader + "]";
        if (reader == null) {
            return null;
        }

        String blobHash;
        // Each stream is closed with the pending failure, if any, so close errors are attached to it.
        try {
            InputStream source = reader.inputStream;
            // An already buffered source is used as it is rather than wrapped a second time.
            BufferedInputStream stream = source instanceof BufferedInputStream
                    ? (BufferedInputStream) source
                    : new BufferedInputStream(source, 8192);
            try {
                int bufferSize = kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE;
                HashingInputStream hashingStream = new HashingInputStream(CacheCharset.charset, stream);
                byte[] buffer = new byte[8192];
                // Reading the whole blob feeds every byte through the hasher.
                while (hashingStream.read(buffer) != -1) {}
                // Read only after read returns -1, so the hash covers the whole blob.
                blobHash = hashingStream.hasher.buffer().toString();
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(stream, e);
                throw e;
            }
            kotlin.io.CloseableKt.closeFinally(stream, null);
        } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(reader, e);
            throw e;
        }
        kotlin.io.CloseableKt.closeFinally(reader, null);

        if (!ObjectsUtil.equal(blobHash, cacheKey.expectedSha256)) {
            String expected = cacheKey.expectedSha256;
            String observed = request.request.key;
            ValidationFailure method=new ValidationFailure(this.cacheKey,blobHash);
            this.request.rootSource.eventBus.post(method);
            return null;
        }

        return UnitValue2.INSTANCE;
    }

}
