/*
 * Cancels, without interrupting, the future stored under one key of a FutureCache and removes that
 * entry; a key with no entry does nothing.
 */
package unnamed;

public final class CancelTask implements Runnable {
    public final FutureCache cache;
    public final String key;

    public CancelTask(FutureCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        FutureCache cache = this.cache;
        String key = this.key;
        ListenableFuture2<String> future = cache.futures.get(key);
        if (future != null) {
            future.cancel(false);
            cache.futures.remove(key);
        }
    }
}
