/*
 * Executor that serializes tasks. execute enqueues a task and then drains. Only the thread that
 * claims drainingThread by compare-and-set runs queued tasks, one at a time; other callers just
 * enqueue and return. A task's exception goes to the uncaught handler and draining continues.
 * schedule submits a ScheduledRunnable built from this and the task to the given service, and
 * returns a handle holding the wrapped task and the future.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SynchronizationContext implements Executor {
    // Pending tasks
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public final Thread.UncaughtExceptionHandler uncaughtHandler;

    // If null then there is no current draining thread
    public final AtomicReference<Thread> drainingThread = new AtomicReference<>();

    public SynchronizationContext(Thread.UncaughtExceptionHandler uncaughtHandler) {
        this.uncaughtHandler = uncaughtHandler;
    }

    public ScheduledTaskHandle schedule(Runnable task, long delay,
            TimeUnit timeUnit, ScheduledExecutorService service) {
        TaskWrapper wrappedTask = new TaskWrapper(task, null);
        ScheduledFuture<?> scheduledFuture = service.schedule(
                new ScheduledRunnable(this, wrappedTask, task, null), delay, timeUnit);
        return new ScheduledTaskHandle(wrappedTask, scheduledFuture, null);
    }

    /**
     * Runs all the pending runnables; only one thread drains at a time.
     */
    public final void drain() {
        // A thread that loses the compare-and-set returns at once, leaving its task to the current
        // drainer. After releasing, the drainer checks the queue again and loops to reclaim it, so
        // a task added between the last poll and the release is not left waiting.
        while (drainingThread.compareAndSet(null, Thread.currentThread())) {
            try {
                while (true) {
                    Runnable runnable = queue.poll();
                    if (runnable == null) {
                        break;
                    }
                    try {
                        runnable.run();
                    } catch (Throwable t) {
                        // Catching Throwable keeps one failing task from stopping the rest of the
                        // queue.
                        uncaughtHandler.uncaughtException(Thread.currentThread(), t);
                    }
                }
            } finally {
                drainingThread.set(null);
            }
            if (queue.isEmpty()) {
                return;
            }
        }
    }

    public void post(Runnable command) {
        Checks.checkNotNull(command, "runnable is null");
        queue.add(command);
    }

    public void checkCurrent() {
        Checks.checkState(Thread.currentThread() == drainingThread.get(),
                "Not called from the SynchronizationContext");
    }

    @Override
    public void execute(Runnable command) {
        post(command);
        drain();
    }
}
