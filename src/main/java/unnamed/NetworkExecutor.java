package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The network pool: network calls mostly wait, so each task gets a thread at once, and a thread
 * that stays idle for a minute ends.
 */
public final class NetworkExecutor extends ThreadPoolExecutor {
    public final String name;

    public NetworkExecutor(String name, ThreadFactory factory) {
        super(0, Integer.MAX_VALUE, 1L, TimeUnit.MINUTES, new SynchronousQueue<>(), factory);
        this.name = name;
    }
}
