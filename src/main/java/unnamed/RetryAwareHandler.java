/*
 * Call listener that, when a response finishes, first tries to serve the request from cache
 * through the callback. The finish is forwarded to the wrapped handler only when the source was
 * cancelled or the cache read returned false.
 */
package unnamed;

public final class RetryAwareHandler extends DelegatingCall {
    public final CacheWriteCallback callback;
    public final Object payload;
    public final NetworkType policy;

    public RetryAwareHandler(CacheWriteCallback cacheWriteCallback, Object obj, NetworkType type, ResultHandler resultHandler) {
        super(resultHandler);
        this.callback = cacheWriteCallback;
        this.payload = obj;
        this.policy = type;
    }

    @Override
    public final void onFinished(ResponseSource responseSource, Headers headers) {
        CacheWriteCallback cacheWriteCallback = this.callback;
        // Cancellation short-circuits the condition, so no cache read is attempted for a cancelled
        // source.
        if (responseSource.isCancelled() || !cacheWriteCallback.tryReadCache(cacheWriteCallback.request, this.payload, this.policy)) {
            super.onFinished(responseSource, headers);
        }
    }
}
