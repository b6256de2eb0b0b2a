package unnamed;

public final class HandlerScheduler implements Scheduler {

  final TikTokHandler handler;

  public HandlerScheduler(TikTokHandler handler) {
    this.handler = handler;
  }

  /**
   * Removal matches the Runnable instance, so pass the same object given to schedule.
   */
  @Override
  public final void cancel(Runnable task) {
    handler.removeCallbacks(task);
  }

  @Override
  public final void schedule(long delayMillis, Runnable task) {
    handler.postDelayed(task, delayMillis);
  }
}
