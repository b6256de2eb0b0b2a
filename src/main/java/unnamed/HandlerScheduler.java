package unnamed;

import android.os.Handler;
import androidx.work.RunnableScheduler;

/**
 * Runs work on the handler's thread: WorkManager's delayed runnables, and the workers of the reactive
 * streams that observe on it (through a HandlerExecutor on the same handler).
 */
public final class HandlerScheduler extends Scheduler implements RunnableScheduler {

  final Handler handler;
  private final HandlerExecutor streams;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
    this.streams = new HandlerExecutor(handler, false, FeatureRegistry.DEFAULT.forName("HandlerScheduler"));
  }

  @Override
  public final Subscriber createWorker() {
    return streams.createWorker();
  }

  /**
   * Removal matches the Runnable instance, so pass the same object given to scheduleWithDelay.
   */
  @Override
  public final void cancel(Runnable task) {
    handler.removeCallbacks(task);
  }

  @Override
  public final void scheduleWithDelay(long delayMillis, Runnable task) {
    handler.postDelayed(task, delayMillis);
  }
}
