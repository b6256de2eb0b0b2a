/*
 * Runs the three steps of StorageTracker's polling on its sequential executor: start, one check,
 * and stop. Start and stop share a reference count in activeCount. The first start schedules the
 * repeating check, and the stop that returns the count to zero cancels it. Each check, when
 * listeners exist, fetches available storage and passes it to NotifyStorageCallback for change
 * detection.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class StorageCheckRunnable implements Runnable {
    public final StorageTracker tracker;
    // 0 starts tracking, 1 checks the storage, 2 stops tracking
    private int mode;

    public StorageCheckRunnable(StorageTracker storageTracker) {
        this.tracker = storageTracker;
    }

    public StorageCheckRunnable(StorageTracker storageTracker, byte[] bs) {
        mode = 1;
        this.tracker = storageTracker;
    }

    public StorageCheckRunnable(StorageTracker storageTracker, char[] cs) {
        mode = 2;
        this.tracker = storageTracker;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    StorageTracker storageTracker = this.tracker;
                    storageTracker.activeCount++;
                    // Nested starts only raise the count, so after two starts and one stop the
                    // check keeps running.
                    if (storageTracker.activeCount != 1) {
                        return;
                    }
                    ktv<Void> pendingCheck = storageTracker.pendingCheck;
                    // A check that is still pending is reused; a new one is scheduled only when
                    // none exists or the last one is done or cancelled.
                    if (pendingCheck == null || pendingCheck.isDone() || storageTracker.pendingCheck.isCancelled()) {
                        // Scheduled with 10 seconds on the serial executor, in the same queue as
                        // listener and count changes.
                        storageTracker.pendingCheck = ExecutorHelper.scheduleRepeating(new StorageCheckRunnable(storageTracker, (byte[]) null), 10L, TimeUnit.SECONDS, storageTracker.serialExecutor);
                    }
                    return;
                }
            case 1:
                {
                    StorageTracker storageTracker = this.tracker;
                    TraceSpan traceSpan = storageTracker.traceController.startTrace("storageTracker_checkStorage");
                    try {
                        // Without listeners the check queries no storage at all.
                        if (!storageTracker.listeners.isEmpty()) {
                            // NotifyStorageCallback runs on the serial executor with the storage
                            // value, which keeps the later compare-and-notify step in the same
                            // queue.
                            FailureLogger2.logOnFailure(CloseableFactory.transform(storageTracker.storageInfo.getAvailableStorage(), new NotifyStorageCallback(storageTracker), storageTracker.serialExecutor), "getting available storage failed");
                        }
                    } catch (Throwable th) {
                        try {
                            TraceContext.endSpan(traceSpan);
                        } catch (Throwable th2) {
                            // the original failure is rethrown below
                        }
                        throw th;
                    }
                    TraceContext.endSpan(traceSpan);
                    return;
                }
            default:
                {
                    StorageTracker storageTracker = this.tracker;
                    // Only the stop that brings the count to zero cancels the check; earlier stops
                    // just lower the count.
                    if (--storageTracker.activeCount == 0) {
                        ktv<Void> pendingCheck = storageTracker.pendingCheck;
                        if (pendingCheck != null) {
                            // cancel(true) is requested for the scheduled check, and clearing the
                            // field lets the next first start schedule a new one.
                            pendingCheck.cancel(true);
                            storageTracker.pendingCheck = null;
                            return;
                        }
                    }
                    return;
                }
        }
    }
}
