/*
 * Wraps a call's result handler so that successful responses are saved to a file cache. onResult
 * stores each result on the shared SubscribeState. onHeaders may replace the cache lifetime with a
 * Cache-Control max-age. onFinished then writes the stored value to a file named from the
 * dispatcher and key, or deletes that file for an unauthorized response. Each hook forwards to the
 * wrapped handler after its own work, so nothing is written unless onResult ran before onFinished.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;

public final class DiskCacheInterceptor extends DelegatingCall {
    /**
     * Shared with the call: it supplies the key (cachedValue), the pending result, the dispatcher,
     * and the scheduler used to locate the cache directory.
     */
    public final SubscribeState state;

    /**
     * Defaults to six hours when no usable max-age arrives; a positive header value replaces it,
     * e.g. max-age=60 gives 60000 ms.
     */
    public long maxAgeMillis = TimeUnit.HOURS.toMillis(6L);

    public DiskCacheInterceptor(final SubscribeState call, final ResultHandler handler) {
        super(handler);
        this.state = call;
    }

    @Override
    public final void onHeaders(final Headers headers) {
        final HeaderKey cacheControlHeader = HeaderKeys2.cacheControlHeader;
        // Headers without Cache-Control leave maxAgeMillis unchanged.
        final String cacheControlHeaderValue = (String) headers.get(cacheControlHeader);
        if (cacheControlHeaderValue != null) {
            final int maxAgeSeconds = CacheControlParser.parse(HeaderLists.of(cacheControlHeader.name, cacheControlHeaderValue)).maxAgeSeconds;
            // A max-age of zero or below is ignored, so the previous lifetime stays in force.
            if (maxAgeSeconds > 0) {
                maxAgeMillis = TimeUnit.SECONDS.toMillis(maxAgeSeconds);
            }
        }
        super.onHeaders(headers);
    }

    @Override
    public final void onFinished(final ResponseSource source, final Headers headers) {
        // Only OK responses are written, and only when a lifetime, a key and a result value are
        // all present.
        if (source.isOk()) {
            final Object key = this.state.cachedValue;
            final SubscribeState call = this.state;
            final Object value = call.pendingValue;
            final long maxAge = maxAgeMillis;
            if (maxAge > 0 && key != null && value != null) {
                // The write branch and the unauthorized branch build the file name the same way,
                // so both address the same file.
                final String encodedKey = CallCacheInterceptor.cacheKey(call.dispatcher, key);
                final File cacheFile = new File(CallCacheInterceptor.getCacheDir(this.state.scheduler), encodedKey);
                Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS);
                try {
                    // Resources nest as file, then lock, then output stream. Each finally block
                    // closes its own resource and passes along any error already in flight, so
                    // they close in the reverse of their opening order.
                    final RandomAccessFile randomAccessFile = new RandomAccessFile(cacheFile, "rw");
                    Throwable fileException = null;
                    try {
                        // The whole write happens while the lock taken on the file's channel is
                        // held.
                        final FileLock lock = FileLockUtil.acquireLock(randomAccessFile.getChannel());
                        Throwable lockException = null;
                        try {
                            final FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
                            Throwable copyException = null;
                            try {
                                // Assumes the value is a ProtoMessage and the dispatcher's
                                // response type is a ByteBufferCache; its parser serializes the
                                // value, which is streamed over the file's previous contents.
                                StreamCopier.copy(new ProtoBackedInputStream((ProtoMessage) value, ((ByteBufferCache) this.state.dispatcher.responseType).parser), fileOutputStream);
                            } catch (Throwable copyException2) {
                                copyException = copyException2;
                                throw copyException2;
                            } finally {
                                CloseHelper.closeWithSuppressed(fileOutputStream, copyException);
                            }
                            // The file's modification time marks when the cached response expires
                            cacheFile.setLastModified(Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS) + maxAge);
                        } catch (Throwable cacheException) {
                            lockException = cacheException;
                            throw cacheException;
                        } finally {
                            Closeables2.closeSuppressing(lock, lockException);
                        }
                    } catch (Throwable exception) {
                        fileException = exception;
                        throw exception;
                    } finally {
                        CloseHelper.closeWithSuppressed(randomAccessFile, fileException);
                    }
                    Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS);
                } catch (Throwable exception) {
                    // Any failure, checked or not, is rethrown unchanged, and super.onFinished is
                    // then not reached.
                    throw sneakyThrow(exception);
                }
            }
        } else if (source.code == ResponseSource.UNAUTHORIZED.code) {
            // An unauthorized response removes any cached file stored for this key.
            final Object key = this.state.cachedValue;
            if (key != null) {
                final String encodedKey = CallCacheInterceptor.cacheKey(this.state.dispatcher, key);
                final File cacheFile = new File(CallCacheInterceptor.getCacheDir(this.state.scheduler), encodedKey);
                if (cacheFile.exists() && !cacheFile.delete()) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Failed to delete cache response in [");
                    sb.append(cacheFile);
                    sb.append("] for unauthorized [");
                    sb.append(this.state.dispatcher.fullMethodName);
                    sb.append("] call");
                }
            }
        }
        // Reached for every response except when the cache write throws.
        super.onFinished(source, headers);
    }

    @Override
    public final void onResult(final Object value) {
        // Stored on the shared state so onFinished can write it; the value is still forwarded
        // unchanged.
        this.state.pendingValue = value;
        super.onResult(value);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Declaring T as the thrown type lets a checked exception escape through the erased cast;
        // the return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
