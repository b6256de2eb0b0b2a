package unnamed;

import java.util.concurrent.ScheduledFuture;

/** The task that {@link SynchronizationContext#schedule} scheduled, with its pending future. */
public final class ScheduledTaskHandle {
  public final TaskWrapper task;
  public final ScheduledFuture<?> future;

  public ScheduledTaskHandle(TaskWrapper task, ScheduledFuture<?> future, byte[] marker) {
    this.task = task;
    this.future = future;
  }
}
