/*
 * Wraps a client call so that a request can be answered from an on-disk cache instead of the
 * network. start only records the listener and headers, and the real choice is made in
 * sendMessage: it replays a cached response to the listener, or it starts the delegate. When the
 * method is in the uncached set and its key is new, the delegate gets the listener wrapped in a
 * RetryAwareHandler. Until the delegate starts, responded stays false, so request counts are
 * buffered and halfClose and cancel are dropped.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;

public final class CacheWriteCallback extends ClientCall {
    public final CallCacheInterceptor cache;
    public final CacheEntryCodec request;
    public final ClientCall delegate;

    /**
     * Captured in start and handed to the delegate only when sendMessage decides to go to the
     * network.
     */
    public ResultHandler listener;
    public Headers headers;
    public boolean responded;
    /**
     * Demand seen before the delegate starts; a later request call replaces this value rather than
     * adding to it.
     */
    public int lastProgress;

    public CacheWriteCallback(CallCacheInterceptor cache, CacheEntryCodec request, ClientCall delegate) {
        this.cache = cache;
        this.request = request;
        this.delegate = delegate;
    }

    @Override
    public void start(ResultHandler listener, Headers headers) {
        this.listener = listener;
        this.headers = headers;
    }

    @Override
    public void sendMessage(Object message) {
        final NetworkType type = cache.configProvider.current();

        // Set.add returns false for a key already present, so only the first such message per key,
        // on a reachable network, takes the invalidation path; repeats fall through to the cache
        // read.
        if (type != NetworkType.NOT_REACHABLE && cache.uncachedMethods.contains(request) && cache.cacheKeyHeaders.add(CallCacheInterceptor.cacheKey(request, message))) {
            String logMessage = "Attempting to invalidate cached response to request method [" + request.fullMethodName + "] " + "with message [" + message + "]";

            // Set before delegate.start so that request, halfClose and cancel arriving from now on
            // are forwarded instead of buffered or dropped.
            responded = true;
            delegate.start(new RetryAwareHandler(this, message, type, listener), headers);
        } else if (!tryReadCache(request, message, type)) {
            responded = true;
            delegate.start(listener, headers);
        } else {
            // Served from the cache.
            return;
        }

        // Replays the buffered demand, which is zero if request was never called before
        // sendMessage.
        delegate.request(lastProgress);
        delegate.sendMessage(message);
    }

    @Override
    public void halfClose() {
        if(responded) {
            delegate.halfClose();
        }
    }

    @Override
    public void request(int numMessages) {
        if(responded) {
            delegate.request(numMessages);
        } else {
            // The delegate has not started yet, so the count is kept and replayed once sendMessage
            // starts it.
            lastProgress = numMessages;
        }
    }

    @Override
    public void cancel(String message, Throwable cause) {
        if(responded) {
            delegate.cancel(message, cause);
        }
    }

    /** Returns true if a valid cache response was found and delivered to the listener. */
    public final boolean tryReadCache(CacheEntryCodec request, Object requestMessage, NetworkType currentNetworkType) {
        Time2 clock = Time2.MONOTONIC;
        long timeStart = clock.elapsed(TimeUnit.MILLISECONDS);

        String cacheKey = CallCacheInterceptor.cacheKey(request, requestMessage);
        // The cache key itself is the file name inside the cache directory.
        File cacheFile = new File(CallCacheInterceptor.getCacheDir(cache), cacheKey);

        String logMessage;

        Time2 systemClock = Time2.SYSTEM;

        Object responseMessage = null;
        if (cacheFile.exists()) {
            // The file's modification time acts as the expiry time. With lastModified 1000, a
            // clock at 999 reads as fresh and a clock at 1000 reads as expired.
            boolean cacheExpired = systemClock.elapsed(TimeUnit.MILLISECONDS) >= cacheFile.lastModified();

            // With no network, even expired entries are read; otherwise an expired entry is
            // deleted and the request goes to the delegate.
            if (!cacheExpired || currentNetworkType == NetworkType.NOT_REACHABLE) {
                // Hold a lock on the cache file while reading from it.
                try (RandomAccessFile cacheRaf = new RandomAccessFile(cacheFile, "rw");
                     FileLock cacheLock = FileLockUtil.acquireLock(cacheRaf.getChannel());
                     FileInputStream in = new FileInputStream(cacheFile)) {
                    responseMessage = request.read(in);
                } catch (ProtoParseException ignoredAndLogged) {
                    logMessage = "Failure while parsing cached response from [" + cacheFile + "] for request [" + request.fullMethodName + "] with body [" + requestMessage + "]";
                } catch (IOException ignoredAndLogged) {
                    logMessage = "Failure while reading cached response from [" + cacheFile + "]";
                }
            } else if (!cacheFile.delete()) {
                logMessage = "Failed to delete cache response in [" + cacheFile + "], ignoring it";
            }
        }

        long timeEnd = clock.elapsed(TimeUnit.MILLISECONDS);

        // Only a successfully parsed entry counts as a hit; a missing, expired or unreadable file
        // returns false.
        if (responseMessage != null) {
            Headers responseHeaders = HeaderDefaults.DEFAULT_HEADERS;
            // A cache hit is delivered as start, result, then the OK terminal signal.
            listener.onHeaders(responseHeaders);
            listener.onResult(responseMessage);
            listener.onFinished(ResponseSource.OK, responseHeaders);
            return true;
        }

        return false;
    }
}
