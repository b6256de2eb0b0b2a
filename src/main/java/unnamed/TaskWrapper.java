package unnamed;

/** A task that a {@link SynchronizationContext} runs once its scheduled delay has passed. */
public final class TaskWrapper implements Runnable {
  public final Runnable task;

  public TaskWrapper(Runnable task, byte[] marker) {
    this.task = task;
  }

  @Override
  public void run() {
    task.run();
  }
}
