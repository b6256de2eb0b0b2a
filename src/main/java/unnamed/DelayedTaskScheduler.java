/*
 * Operator that runs a task once after a fixed delay on the given worker. It wraps the task with
 * the result observer in a CompletingRunnable and returns the Disposable from worker.schedule.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler extends ObserverOperator {
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public DelayedTaskScheduler(Runnable task, long delay, TimeUnit unit) {
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final Disposable subscribeActual(Subscriber worker, ResultObserver2 s) {
        CompletingRunnable decoratedRun = new CompletingRunnable(this.task, s);
        return worker.schedule(decoratedRun, this.delay, this.unit);
    }
}
