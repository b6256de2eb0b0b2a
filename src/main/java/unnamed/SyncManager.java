package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.Set;

/**
 * Runs the synclets in the background: it keeps their states in the stores, hands the constraint
 * types to their handlers and schedules runs through the trigger.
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
}
