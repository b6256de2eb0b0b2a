/*
 * Runs by passing the delegate to the synchronization context, while the separate runnable is read
 * only by toString.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
  public final SynchronizationContext executor;
  public final TaskWrapper delegate;
  public final Runnable runnable;

  public ScheduledRunnable(SynchronizationContext executor, TaskWrapper delegate, Runnable runnable, byte[] marker) {
    this.executor = executor;
    this.delegate = delegate;
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    this.executor.execute(this.delegate);
  }

  @Override
  public final String toString() {
    // This dereferences runnable, so a null runnable makes toString throw.
    return this.runnable.toString() + "(scheduled in SynchronizationContext)";
  }
}
