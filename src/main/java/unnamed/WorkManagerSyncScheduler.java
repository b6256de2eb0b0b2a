package unnamed;

import androidx.work.WorkManager;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class WorkManagerSyncScheduler implements SyncScheduler {
    public final WorkManager queue;
    public final kfe workerClasses;

    public WorkManagerSyncScheduler(WorkManager queue, kfe workerClasses) {
        this.queue = queue;
        this.workerClasses = workerClasses;
    }
}
