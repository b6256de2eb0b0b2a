package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The scheduled executors that ExecutorFactory shares among their users (SslExecutorManager's timer). */
public enum SchedulerKind implements ExecutorFactory.SharedResource<ScheduledExecutorService> {
    SCHEDULED;

    @Override
    public ScheduledExecutorService create() {
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("shared-scheduled"));
    }

    @Override
    public void close(ScheduledExecutorService instance) {
        instance.shutdown();
    }
}
