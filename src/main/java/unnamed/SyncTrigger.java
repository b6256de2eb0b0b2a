package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class SyncTrigger {
    public final SyncScheduler scheduler;
    public final SyncStateTracker tracker;
    public final ListeningExecutor triggerExecutor;

    public SyncTrigger(SyncScheduler scheduler, SyncStateTracker tracker, ListeningExecutor triggerExecutor) {
        this.scheduler = scheduler;
        this.tracker = tracker;
        this.triggerExecutor = triggerExecutor;
    }
}
