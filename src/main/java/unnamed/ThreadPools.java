package unnamed;

import android.os.HandlerThread;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's shared threads as HandlerFactory2 builds them: the registry of its handler threads
 * (INSTANCE), the scheduled pools that its executors run on, the feature that their work is
 * attributed to, and the pool sizes.
 */
public final class ThreadPools {
    public static final ThreadPools INSTANCE = new ThreadPools();
    /** Threads of the cpu pool (HandlerFactory2's "CPU" kind): one a processor. */
    public static final int SIZE = Runtime.getRuntime().availableProcessors();
    /** Threads of the default background pool, "ui_bg". */
    public static final int BACKGROUND_SIZE = Math.max(2, SIZE / 2);
    public static final ConfigAttributedFeature CONFIG = ConfigAttributedFeature.INSTANCE;
    /** The one "scheduled" pool (HandlerFactory2 kind 4), built on first use. */
    @SuppressWarnings("unchecked")
    public static final Provider5<ScheduledExecutorService> SCHEDULED =
            (Provider5<ScheduledExecutorService>) (Provider5) SerializableWrappers.wrapForSerialization(HandlerFactory2.INT_1D);
    /** The one "ui_bg" background pool (HandlerFactory2 kind 20), built on first use. */
    @SuppressWarnings("unchecked")
    public static final Provider5<ScheduledExecutorService> FACTORY =
            (Provider5<ScheduledExecutorService>) (Provider5) SerializableWrappers.wrapForSerialization(HandlerFactory2.CHAR_BYTE_PAIR);

    public final List<HandlerThread> threads = new ArrayList<>();

    private ThreadPools() {}

    /** Starts the registration's thread, so that its looper exists, and keeps it. */
    public final synchronized void register(ThreadRegistration registration) {
        registration.thread.start();
        threads.add(registration.thread);
    }

    /** A pool of one background thread under the given name, for the writers and network managers. */
    public static PoolExecutor create(String name) {
        NamedThreadFactory factory = new NamedThreadFactory(name, Process.THREAD_PRIORITY_BACKGROUND);
        PoolExecutor executor = new PoolExecutor(1, factory);
        factory.executor = executor;
        return executor;
    }
}
