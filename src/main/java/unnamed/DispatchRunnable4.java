/*
 * Runnable that gives one TrackingEvent to its owner's handler.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
  public final EventDispatcher owner;
  public final TrackingEvent task;

  public DispatchRunnable4(EventDispatcher owner, TrackingEvent task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    // The handler is read when run executes, not at construction.
    owner.handler.dispatch(task);
  }
}
