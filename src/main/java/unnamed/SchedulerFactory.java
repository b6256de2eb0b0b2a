/*
 * Creates schedulers that run their tasks on a supplied executor; createExecutor returns a new
 * main-thread executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory extends BaseSchedulerFactory {
    @Override
    public final Scheduler createScheduler(Executor executor) {
        // A null executor gets an AssertionError instead of a scheduler.
        if (executor != null) {
            return new ExecutorTaskScheduler(executor);
        }
        throw new AssertionError();
    }

    @Override
    public final Executor createExecutor() {
        return new MainThreadExecutor2();
    }
}
