package unnamed;

/** Schedules the runs of a synclet through the scheduler: by its period, and by each constraint's window. */
public final class SyncTrigger {
    public final SyncScheduler scheduler;
    public final SyncStateTracker tracker;
    public final ListeningExecutor triggerExecutor;

    public SyncTrigger(SyncScheduler scheduler, SyncStateTracker tracker, ListeningExecutor triggerExecutor) {
        this.scheduler = scheduler;
        this.tracker = tracker;
        this.triggerExecutor = triggerExecutor;
    }

    public void schedule(Synclet synclet) {
        scheduler.schedule(synclet.name, synclet.schedule.periodMs, null);
        for (Constraint constraint : synclet.schedule.constraints) {
            scheduler.schedule(synclet.name, constraint.windowMs, constraint.type);
        }
    }
}
