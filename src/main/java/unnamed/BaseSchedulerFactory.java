package unnamed;

import java.util.concurrent.Executor;

/** Makes the schedulers that run work on a given executor, and the executor that work is handed back on. */
public abstract class BaseSchedulerFactory {
    public abstract Scheduler createScheduler(Executor executor);

    public abstract Executor createExecutor();
}
