/*
 * Runs work on a NewThreadWorker, tracking immediate tasks and delayed tasks in separate
 * Subscriptions. Both sit inside compositeTasks, so one dispose cancels both groups. Once
 * disposed, both schedule methods return EmptyDisposable2.INSTANCE and submit nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends Subscriber {
  public final NewThreadWorker executor;
  public final Subscriptions tasks;
  public final Subscriptions timedTasks;
  public final Subscriptions compositeTasks;
  public volatile boolean disposed;

  public ExecutorWorker(NewThreadWorker executor) {
    this.executor = executor;
    this.tasks = new Subscriptions();
    this.timedTasks = new Subscriptions();
    this.compositeTasks = new Subscriptions();
    this.compositeTasks.add(this.tasks);
    this.compositeTasks.add(this.timedTasks);
  }

  @Override
  public final void dispose() {
    // After the first call, further calls do nothing.
    if (!disposed) {
      disposed = true;
      this.compositeTasks.dispose();
    }
  }

  @Override
  public final boolean isDisposed() {
    return this.disposed;
  }

  @Override
  public final Disposable schedule(Runnable action) {
    if (this.disposed) {
      return EmptyDisposable2.INSTANCE;
    }
    // Immediate work is a zero-delay scheduleTask that records into tasks, not timedTasks.
    return this.executor.scheduleTask(action, 0L, TimeUnit.MILLISECONDS, tasks);
  }

  @Override
  public final Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
    if (this.disposed) {
      return EmptyDisposable2.INSTANCE;
    }
    return this.executor.scheduleTask(action, delayTime, unit, timedTasks);
  }
}
