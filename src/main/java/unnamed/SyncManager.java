package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Map;
import java.util.Set;

/**
 * Runs the synclets in the background: it schedules their runs through the trigger, runs a synclet
 * through its handler once it is due and keeps when each ran in the state store.
 */
public final class SyncManager {
    public final AppHost appHost;
    public final Context context;
    public final ListeningExecutor executor;
    public final ListeningExecutor secondExecutor;
    public final SyncDatabase syncDatabase;
    public final Maybe accountRegistry;
    public final SyncStateStore syncStateStore;
    public final Set<Synclet> synclets;
    public final Set<Object> syncletNames;
    public final Map<ConstraintType, Provider6<ConstraintHandler>> constraintHandlers;
    public final SyncTrigger trigger;

    public SyncManager(AppHost appHost, Context context, ListeningExecutor executor, ListeningExecutor secondExecutor,
            SyncDatabase syncDatabase, Maybe accountRegistry, SyncStateStore syncStateStore, Set<Synclet> synclets,
            Set<Object> syncletNames, Map<ConstraintType, Provider6<ConstraintHandler>> constraintHandlers,
            SyncTrigger trigger, Object unused, Object unused2) {
        this.appHost = appHost;
        this.context = context;
        this.executor = executor;
        this.secondExecutor = secondExecutor;
        this.syncDatabase = syncDatabase;
        this.accountRegistry = accountRegistry;
        this.syncStateStore = syncStateStore;
        this.synclets = synclets;
        this.syncletNames = syncletNames;
        this.constraintHandlers = constraintHandlers;
        this.trigger = trigger;
    }

    /** Schedules each synclet's runs: by its period, and by each constraint's shorter one while it is met. */
    public void schedule() {
        for (Synclet synclet : synclets) {
            trigger.schedule(synclet);
        }
    }

    /**
     * Runs the synclet of that name through its handler if the interval has passed since its last run,
     * and then records that run's start; a synclet that is not due is left alone.
     */
    public ListenableFuture<?> sync(String name, long intervalMs) {
        for (Synclet synclet : synclets) {
            long now = System.currentTimeMillis();
            if (synclet.name.name.equals(name) && now - syncStateStore.lastRunMillis(synclet.name) >= intervalMs) {
                return Futures.transform(Futures.submitAsync(synclet.handler, executor), result -> {
                    syncStateStore.recordRun(synclet.name, now);
                    return result;
                }, executor);
            }
        }
        return Futures.immediateVoidFuture();
    }
}
