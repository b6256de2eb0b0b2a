package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a channel's tasks one at a time, in the order they were queued: callers add to queue and
 * call drain, which runs the queue on the calling thread unless another thread is draining it
 * already. A task that throws goes to the handler (the channel's PanicHandler) and the rest still run.
 */
public final class OrderedTaskRunner {
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final Thread.UncaughtExceptionHandler handler;
    private final AtomicReference<Thread> drainingThread = new AtomicReference<>();

    public OrderedTaskRunner(Thread.UncaughtExceptionHandler handler) {
        this.handler = handler;
    }

    /** Queues a task to run at the next drain. */
    public final void post(Runnable task) {
        this.queue.add(Checks.checkNotNull(task, "runnable is null"));
    }

    public final void drain() {
        do {
            if (!this.drainingThread.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                Runnable task;
                while ((task = this.queue.poll()) != null) {
                    try {
                        task.run();
                    } catch (Throwable e) {
                        this.handler.uncaughtException(Thread.currentThread(), e);
                    }
                }
            } finally {
                this.drainingThread.set(null);
            }
            // A task queued after the poll above and before the release is run by this loop.
        } while (!this.queue.isEmpty());
    }
}
