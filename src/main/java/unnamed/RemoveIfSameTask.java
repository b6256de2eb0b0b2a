/*
 * Removes a key from a FutureCache only while the map still holds this exact future under it,
 * compared by identity, so a newer future stored under the same key is left in place.
 */
package unnamed;

public final class RemoveIfSameTask implements Runnable {
    public final FutureCache cache;
    public final String key;
    public final ListenableFuture2 future;

    public RemoveIfSameTask(FutureCache cache, String key, ListenableFuture2 future) {
        this.cache = cache;
        this.key = key;
        this.future = future;
    }

    @Override
    public final void run() {
        FutureCache cache = this.cache;
        String key = this.key;
        ListenableFuture2 future = this.future;
        if ((ListenableFuture2<String>) cache.futures.get(key) == future) {
            cache.futures.remove(key);
        }
    }
}
