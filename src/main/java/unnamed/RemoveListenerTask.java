/*
 * Removes one emitter from a shared source's listener list. When the list ends up empty, it clears
 * the source's cached pair and disposes that pair's first element.
 */
package unnamed;

public final class RemoveListenerTask implements Action {
    public final SharedSource listeners;
    public final Emitter listener;

    public RemoveListenerTask(SharedSource listeners, Emitter listener) {
        this.listeners = listeners;
        this.listener = listener;
    }

    @Override
    public final void run() {
        SharedSource source = this.listeners;
        // Removal, the emptiness check and clearing the cache all happen under the list's lock. No
        // other block synchronized on that list can run between these steps.
        synchronized (source.listeners) {
            source.listeners.remove(this.listener);
            if (this.listeners.listeners.isEmpty()) {
                // getAndSet(null) clears the cache atomically, so only the caller that receives
                // the non-null pair disposes it.
                TypedPair pair = (TypedPair) this.listeners.cache.getAndSet(null);
                if (pair != null) {
                    ((Disposable) pair.first).dispose();
                }
            }
        }
    }
}
