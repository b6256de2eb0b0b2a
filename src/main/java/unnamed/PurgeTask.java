package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * ExecutorPurger's periodic task: drops the executors that were shut down from the registry and
 * purges the cancelled tasks of the others. The constructor's marker argument picks this kind.
 */
public final class PurgeTask implements Runnable {

    public PurgeTask(float[][][] marker) {
    }

    @Override
    public void run() {
        for (ScheduledThreadPoolExecutor executor : new ArrayList<>(ExecutorPurger.purgeableExecutors.keySet())) {
            if (executor.isShutdown()) {
                ExecutorPurger.purgeableExecutors.remove(executor);
            } else {
                executor.purge();
            }
        }
    }
}
