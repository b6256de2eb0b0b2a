package unnamed;

/**
 * Waits on the store's queue for root traces that were collected, and fails the future of each one
 * that had not ended, so that it ends all the same.
 */
public final class TraceStoreCleanup implements Runnable {
    public final TraceStore store;

    public TraceStoreCleanup(TraceStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        try {
            while (true) {
                TrackedTrace lost = (TrackedTrace) store.queue.remove();
                TraceStore.references.remove(lost);
                lost.future.m(new IllegalStateException("Trace was never ended: " + lost.name));
            }
        } catch (InterruptedException e) {
            store.started.set(false);
            Thread.currentThread().interrupt();
        }
    }
}
