/*
 * Takes the available-storage value from a storage check and hands it to NotifyListenersRunnable
 * on the tracker's serial executor, where the comparison and listener iteration happen.
 */
package unnamed;

public final class NotifyStorageCallback implements kah {
    public final StorageTracker tracker;

    public NotifyStorageCallback(StorageTracker storageTracker) {
        this.tracker = storageTracker;
    }

    @Override
    public final Object a(Object obj) {
        StorageTracker storageTracker = this.tracker;
        Long l = (Long) obj;
        kbg.e(l != null);
        kmc.s(new NotifyListenersRunnable(storageTracker, l.longValue()), storageTracker.serialExecutor);
        return null;
    }
}
