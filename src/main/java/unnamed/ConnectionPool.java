/*
 * Holds the settings and shared state for a pool of connections: a deque of pooled connections, a
 * registry, a cleanup task built with a reference to this pool, and a flag recording whether that
 * cleanup is running. A single static executor is shared by every instance.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    static final boolean assertionsOff = true;
    public static final Executor executor;
    public boolean cleanupRunning;
    public final Runnable cleanupRunnable;
    public final ListenerRegistry routeDatabase;
    public final Deque<PooledConnection> connections;
    public final int maxIdleConnections;

    public final long keepAliveDurationNs;

    static {
        byte[] bytes = HttpUtil.EMPTY_BYTE_ARRAY;
        // Zero core threads, an unbounded maximum and a SynchronousQueue mean each task is handed
        // straight to a thread, starting a new one when none is idle; idle threads end after 60
        // seconds.
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60,
                TimeUnit.SECONDS, new SynchronousQueue<>(), new NamedThreadFactory("OkHttp ConnectionPool"));
    }

    public ConnectionPool() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        this.cleanupRunnable = new ConnectionLeakCleaner(this);
        this.connections = new ArrayDeque<>();
        this.routeDatabase = new ListenerRegistry();
        this.maxIdleConnections = 5;
        // Defaults are at most 5 idle connections and a 5 minute keep-alive, held in nanoseconds
        // (300,000,000,000).
        this.keepAliveDurationNs = timeUnit.toNanos(5L);
    }

}
