/*
 * Wraps a scheduled executor so that submitted tasks are queued and handed to a SerialTaskRunner.
 * The runner is asked to schedule the next task whenever execute finds the running flag clear.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SerialExecutor extends DelegatingScheduledExecutor2 {

    public final SerialTaskRunner drainer;
    public final Queue<Runnable> queue;
    public final AtomicBoolean running;
    public final ScheduledExecutorService executor;

    public SerialExecutor(ScheduledExecutorService executor) {
        super(executor);
        this.executor = executor;
        this.queue = new ConcurrentLinkedQueue<>();
        this.drainer = new SerialTaskRunner(this);
        this.running = new AtomicBoolean(false);
    }

    @Override
    public final void execute(Runnable runnable) {
        // The queue is concurrent, so execute may be called from several threads; the task is
        // queued before the flag is checked.
        this.queue.offer(runnable);
        if (this.running.get()) {
            return;
        }
        this.drainer.scheduleNext();
    }
}
