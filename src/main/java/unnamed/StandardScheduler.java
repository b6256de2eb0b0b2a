package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** The scheduler that runs all its work on one thread, one task at a time, in order. */
public final class StandardScheduler extends Scheduler {
    public static final PriorityThreadFactory DEFAULT =
            new PriorityThreadFactory("RxSingleScheduler", Thread.NORM_PRIORITY, true);

    public final ScheduledExecutorService executor;

    public StandardScheduler(ThreadFactory threadFactory) {
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    @Override
    public final Subscriber createWorker() {
        return new QueuedExecutor(executor);
    }
}
