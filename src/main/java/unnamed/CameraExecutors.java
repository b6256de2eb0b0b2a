package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds lazily created pools, sized by processor count and created on first use.
 */
public final class CameraExecutors implements Disposable {
    public final String name;
    public final TimeUnit timeUnit;
    public final int primaryPoolSize;
    public final int tertiaryPoolSize;
    public final int secondaryPoolSize;
    public final Lazy<ScheduledThreadPoolExecutor> schedulerPool;
    public final Lazy<PoolExecutor> workerPool;
    public final Lazy<PoolExecutor> ioPool;
    public final Lazy<ScheduledThreadPoolExecutor> backgroundSchedulerPool;
    public final Lazy<NetworkExecutor> networkPool;
    public final Lazy scheduler;
    public final Lazy worker;
    public final Lazy io;
    public final Lazy background;
    public final Lazy network;
    public final AtomicBoolean shutdownStarted;

    public CameraExecutors(TimeUnit timeUnit) {
        this.name = "camerakit";
        this.timeUnit = timeUnit;
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Sizes step down with processor count: 8 or more gives 6/4/6, 6–7 gives 4/3/5, 4–5 gives
        // 4/2/5, and fewer gives 2/2/4.
        if (availableProcessors >= 8) {
            primaryPoolSize = 6;
            tertiaryPoolSize = 4;
            secondaryPoolSize = 6;
        } else if (availableProcessors >= 6) {
            primaryPoolSize = 4;
            tertiaryPoolSize = 3;
            secondaryPoolSize = 5;
        } else if (availableProcessors >= 4) {
            primaryPoolSize = 4;
            tertiaryPoolSize = 2;
            secondaryPoolSize = 5;
        } else {
            primaryPoolSize = 2;
            tertiaryPoolSize = 2;
            secondaryPoolSize = 4;
        }
        // The null-cast arguments only select an ExecutorFactory constructor overload.
        schedulerPool = Lazies.newLazy(new ExecutorFactory(this, (int[]) null));
        workerPool = Lazies.newLazy(new ExecutorFactory(this, (byte[]) null));
        ioPool = Lazies.newLazy(new ExecutorFactory(this, (short[]) null));
        backgroundSchedulerPool = Lazies.newLazy(new ExecutorFactory(this));
        networkPool = Lazies.newLazy(new ExecutorFactory(this, (char[]) null));
        this.scheduler = schedulerPool;
        this.worker = workerPool;
        this.io = ioPool;
        this.background = backgroundSchedulerPool;
        this.network = networkPool;
        this.shutdownStarted = new AtomicBoolean(false);
    }

    public final PoolExecutor getWorker() {
        return (PoolExecutor) this.worker.get();
    }

    @Override
    public final void dispose() {
        // compareAndSet makes shutdown schedule only once; later calls do nothing.
        if (shutdownStarted.compareAndSet(false, true)) {
            new StringBuilder("Scheduling shutdown of all executors in [").append(15L).append("] ").append(this.timeUnit);
            // Shutdown runs 15 timeUnit units later on the worker pool, not at once.
            getWorker().schedule(new ShutdownRunnable(this), 15L, this.timeUnit);
        }
    }

    @Override
    public final boolean isDisposed() {
        // Reports true as soon as shutdown is scheduled, before the pools stop.
        return shutdownStarted.get();
    }
}
