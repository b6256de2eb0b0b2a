package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * A worker on a single thread of its own, made by the given factory; dispose shuts that thread
 * down. scheduleTask runs a task under a parent that tracks it until it ends.
 */
public class NewThreadWorker extends Subscriber {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public NewThreadWorker(ThreadFactory threadFactory) {
        this.executor = ExecutorPurger.newScheduledExecutor(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (this.disposed) {
            return EmptyDisposable2.INSTANCE;
        }
        return scheduleTask(run, delay, unit, null);
    }

    /**
     * Runs run after delay; parent, when given, holds the task until it ends and a disposed parent
     * refuses it.
     */
    public CancellableTask scheduleTask(Runnable run, long delay, TimeUnit unit, ItemCallback parent) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
        CancellableTask task = new CancellableTask(run, parent);
        if (parent != null) {
            // A disposed parent disposes the task as it is added.
            parent.onDrop(task);
            if (task.isDisposed()) {
                return task;
            }
        }
        try {
            Future<?> future = delay <= 0L
                    ? this.executor.submit((Callable<Object>) task)
                    : this.executor.schedule((Callable<Object>) task, delay, unit);
            task.setFuture(future);
        } catch (RejectedExecutionException e) {
            if (parent != null) {
                parent.isSwipeable(task);
            }
            ErrorPlugins.reportError(e);
        }
        return task;
    }

    public void shutdown() {
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdown();
        }
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
