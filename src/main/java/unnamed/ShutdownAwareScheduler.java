/*
 * Runs delayed or immediate runnables on a ScheduledExecutorService and records each task in a
 * shared set. That lets dispose cancel all pending tasks at once. Once disposed, either directly
 * or after a rejected submission, further schedule calls return an empty disposable without
 * touching the executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ShutdownAwareScheduler extends Subscriber {
    public volatile boolean shutdown;
    public final ScheduledExecutorService executor;
    public final Subscriptions tasks;

    public ShutdownAwareScheduler(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.tasks = new Subscriptions();
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.shutdown) {
            return EmptyDisposable2.INSTANCE;
        }
        if (runnable != null) {
            CancellableTask task = new CancellableTask(runnable, this.tasks);
            this.tasks.add(task);
            try {
                // A delay of zero or less submits the task at once; a positive delay schedules it
                // with the given unit.
                task.setFuture(j <= 0 ? this.executor.submit((Callable) task) : this.executor.schedule((Callable) task, j, timeUnit));
                return task;
            } catch (RejectedExecutionException e) {
                dispose();
                ErrorPlugins.reportError(e);
                return EmptyDisposable2.INSTANCE;
            }
        } else {
            throw new NullPointerException("run is null");
        }
    }

    @Override
    public final void dispose() {
        // The flag check makes a repeat call do nothing after the first one has disposed the task
        // set.
        if (!this.shutdown) {
            this.shutdown = true;
            this.tasks.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.shutdown;
    }
}
