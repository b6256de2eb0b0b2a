package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** The scheduled executors that ExecutorFactory shares among their users (SslExecutorManager's timer). */
public enum SchedulerKind implements ExecutorFactory.SharedResource<ScheduledExecutorService> {
    SCHEDULED;

    /** The app's scheduled pool, made and shut down by ExecutorFactory2. */
    private final Holder2 pool = new ExecutorFactory2((byte[]) null);

    @Override
    public ScheduledExecutorService create() {
        return (ScheduledExecutorService) pool.get();
    }

    @Override
    public void close(ScheduledExecutorService instance) {
        pool.set(instance);
    }
}
