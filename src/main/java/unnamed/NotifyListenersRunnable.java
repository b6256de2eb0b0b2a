/*
 * Passes a new free-space value to each registered listener, but only when it differs from the
 * last value seen. Every callback is posted to the tracker's background executor with trace
 * propagation.
 */
package unnamed;

public final class NotifyListenersRunnable implements Runnable {
    public final long freeSpace;
    public final StorageTracker tracker;

    public NotifyListenersRunnable(StorageTracker storageTracker, long j) {
        this.tracker = storageTracker;
        this.freeSpace = j;
    }

    @Override
    public final void run() {
        StorageTracker storageTracker = this.tracker;
        long j = this.freeSpace;
        // lastFreeSpace starts at -1, so a first reading of 0 still notifies, while a repeat of
        // the same value notifies nobody.
        if (storageTracker.lastFreeSpace.longValue() != j) {
            storageTracker.lastFreeSpace = Long.valueOf(j);
            for (StorageListener storageListener : storageTracker.listeners) {
                storageTracker.backgroundExecutor.execute(TracePropagation.propagateRunnable(() -> storageListener.onAvailableStorageChanged(j)));
            }
        }
    }
}
