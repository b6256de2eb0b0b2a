/*
 * Runs tasks from a SerialExecutor's queue one at a time. scheduleNext moves the next queued task
 * into pendingTask and, unless the executor is already running, submits the executor's drainer.
 * run executes the pending task, then schedules the next. The running flag stops scheduleNext from
 * taking another task while one is pending or running.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialTaskRunner implements Runnable {

    public final SerialExecutor executor;
    public final AtomicReference<Runnable> pendingTask;
    public final AtomicBoolean running;

    public SerialTaskRunner(SerialExecutor executor) {
        this.executor = executor;
        this.pendingTask = new AtomicReference<>();
        this.running = new AtomicBoolean(false);
    }

    public synchronized void scheduleNext() {
        // Already claimed: a task is pending or running, so nothing is taken.
        if (running.getAndSet(true)) {
            return;
        }

        final Runnable next = executor.queue.poll();
        if (next != null) {
            if (!pendingTask.compareAndSet(null, next)) {
                throw new IllegalStateException("Attempted to set a new task while a task was already there.");
            }

            if (executor.running.get()) {
                return;
            }

            executor.executor.execute(executor.drainer);
        } else {
            // The queue is empty, so the flag is released and a later call can take the next task.
            running.set(false);
        }
    }

    @Override
    public void run() {
        try {
            pendingTask.getAndSet(null).run();
        } finally {
            // The flag is released even if the task throws, and the next task is scheduled only
            // while the executor is not running.
            running.set(false);

            if (!executor.running.get()) {
                scheduleNext();
            }
        }
    }
}
