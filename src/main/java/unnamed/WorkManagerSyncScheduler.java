package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import com.google.apps.tiktok.sync.impl.workmanager.SyncWorker;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Schedules the synclets on the work manager: each synclet's interval is a periodic work of the worker
 * class, with the constraint's condition, kept under a name of its own (the worker's given name, the
 * synclet and any constraint) so that a new start keeps the work that is enqueued.
 */
public final class WorkManagerSyncScheduler implements SyncScheduler {
    public final WorkManager queue;
    public final kfe workerClasses;

    public WorkManagerSyncScheduler(WorkManager queue, kfe workerClasses) {
        this.queue = queue;
        this.workerClasses = workerClasses;
    }

    @Override
    public void schedule(SyncletName synclet, long intervalMs, ConstraintType constraint) {
        Map.Entry<Class<? extends ListenableWorker>, String> worker =
                (Map.Entry<Class<? extends ListenableWorker>, String>) workerClasses.entrySet().iterator().next();
        Constraints.Builder constraints = new Constraints.Builder();
        if (constraint == ConstraintType.ON_CHARGER) {
            constraints.setRequiresCharging(true);
        } else if (constraint != null) {
            constraints.setRequiredNetworkType(
                    constraint == ConstraintType.ON_NETWORK_UNMETERED ? NetworkType.UNMETERED : NetworkType.CONNECTED);
        }
        Data input = new Data.Builder()
                .putString(SyncWorker.SYNCLET, synclet.name)
                .putLong(SyncWorker.INTERVAL_MS, intervalMs)
                .build();
        queue.enqueueUniquePeriodicWork(
                worker.getValue() + ":" + synclet + (constraint != null ? ":" + constraint : ""),
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(worker.getKey(), intervalMs, TimeUnit.MILLISECONDS)
                        .setConstraints(constraints.build())
                        .setInputData(input)
                        .build());
    }
}
