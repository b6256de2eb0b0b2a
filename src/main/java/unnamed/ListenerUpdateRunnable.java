/*
 * Changes StorageTracker's listener list from within the tracker's sequential executor, where
 * addListener and removeListener submit it. Running there orders list changes with the
 * notification pass of NotifyListenersRunnable, which is handed the same executor and iterates the
 * same plain ArrayList.
 */
package unnamed;

public final class ListenerUpdateRunnable implements Runnable {
    public final StorageListener listener;
    public final StorageTracker tracker;
    // 0 removes the listener, 1 adds it if it is not registered yet
    private int mode;

    public ListenerUpdateRunnable(StorageTracker storageTracker, StorageListener storageListener) {
        this.tracker = storageTracker;
        this.listener = storageListener;
    }

    public ListenerUpdateRunnable(StorageTracker storageTracker, StorageListener storageListener, byte[] bs) {
        mode = 1;
        this.tracker = storageTracker;
        this.listener = storageListener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    StorageTracker storageTracker = this.tracker;
                    StorageListener storageListener = this.listener;
                    // ArrayList.remove takes out the first equal entry; removing a listener that
                    // is absent does nothing.
                    storageTracker.listeners.remove(storageListener);
                    return;
                }
            default:
                {
                    StorageTracker storageTracker = this.tracker;
                    StorageListener storageListener = this.listener;
                    // A listener already present is not added again, so it gets one callback per
                    // change, not two.
                    if (!storageTracker.listeners.contains(storageListener)) {
                        storageTracker.listeners.add(storageListener);
                        return;
                    }
                    return;
                }
        }
    }
}
