package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;

/** A task that is also the future of its run: hand it to an executor, and chain work after it. */
public final class TaskFuture extends FluentFuture<Void> implements Runnable {
  private final ListenableFutureTask<Void> task;

  private TaskFuture(ListenableFutureTask<Void> task) {
    super(task);
    this.task = task;
  }

  public static TaskFuture create(Runnable runnable) {
    return new TaskFuture(ListenableFutureTask.create(runnable, null));
  }

  @Override
  public void run() {
    task.run();
  }
}
