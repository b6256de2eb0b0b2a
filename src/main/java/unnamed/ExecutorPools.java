package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The process-wide pools that registries hand out under their own contexts: the default pool,
 * sized to the processors, a one-thread pool for work that runs in order, and an auxiliary pool.
 * Each is made on its first use.
 */
public final class ExecutorPools {
    /** Read by users before a pool so that this class, and with it the lazies, is set up. */
    public static final int initToken = Runtime.getRuntime().availableProcessors();

    public static final Lazy<ScheduledExecutorService> defaultPool =
            Lazies.newLazy(() -> newPool(initToken));
    public static final Lazy<ScheduledExecutorService> sequentialPool =
            Lazies.newLazy(() -> newPool(1));
    public static final Lazy<ScheduledExecutorService> auxiliaryPool =
            Lazies.newLazy(() -> newPool(Math.max(2, initToken / 2)));

    private ExecutorPools() {}

    private static ScheduledExecutorService newPool(int threads) {
        ScheduledThreadPoolExecutor pool =
                new ScheduledThreadPoolExecutor(threads, Executors.defaultThreadFactory());
        pool.setRemoveOnCancelPolicy(true);
        return pool;
    }
}
