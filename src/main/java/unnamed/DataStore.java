package unnamed;

import java.util.concurrent.Executor;

/** The scheduler that work for one named owner runs on. */
public final class DataStore {

    public final ItemSink owner;
    private final Scheduler scheduler;

    public DataStore(ItemSink owner, Scheduler scheduler) {
        this.owner = owner;
        this.scheduler = scheduler;
    }

    public final Scheduler scheduler() {
        return scheduler;
    }

    public final Executor executor() {
        return scheduler::scheduleDirect;
    }
}
