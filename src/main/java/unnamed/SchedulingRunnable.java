/*
 * When run, schedules the task on the executor and stores the resulting disposable in the slot
 * through DisposableHelper.replace, so the slot holds the latest scheduled run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SchedulingRunnable implements Runnable {
    public final QueuedExecutor executor;
    public final SequentialDisposable slot;
    public final Runnable task;

    public SchedulingRunnable(QueuedExecutor executor, SequentialDisposable slot, Runnable runnable, byte[] marker) {
        this.executor = executor;
        this.slot = slot;
        this.task = runnable;
    }

    @Override
    public final void run() {
        DisposableHelper.replace((AtomicReference) this.slot, this.executor.schedule(this.task));
    }
}
