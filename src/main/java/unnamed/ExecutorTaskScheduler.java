package unnamed;

import java.util.concurrent.Executor;

/** A scheduler over an executor: each worker runs its tasks on the executor one at a time, in order. */
public final class ExecutorTaskScheduler extends Scheduler {
    public final Executor executor;

    public ExecutorTaskScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Subscriber createWorker() {
        return new QueuedExecutor(executor);
    }
}
