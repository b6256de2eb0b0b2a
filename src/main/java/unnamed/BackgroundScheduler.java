package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The streams' background scheduler (subscribeOn/observeOn for blocking work): each worker runs
 * its tasks in order on a shared cached pool, whose threads are made as they are needed.
 */
public final class BackgroundScheduler extends Scheduler {
    public static final BackgroundScheduler INSTANCE = new BackgroundScheduler();

    private final ExecutorService pool = Executors.newCachedThreadPool(
            new PriorityThreadFactory("RxCachedThreadScheduler", Thread.NORM_PRIORITY, false));

    private BackgroundScheduler() {}

    @Override
    public final Subscriber createWorker() {
        return new QueuedExecutor(pool);
    }
}
