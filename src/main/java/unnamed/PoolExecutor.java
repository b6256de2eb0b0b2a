package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * A fixed pool of the given number of threads from the factory, which also runs delayed tasks: the
 * cpu pools of CameraExecutors and HandlerFactory2.
 */
public final class PoolExecutor extends ScheduledThreadPoolExecutor {
    public PoolExecutor(int threads, ThreadFactory factory) {
        super(threads, factory);
    }
}
