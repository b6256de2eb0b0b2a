package unnamed;

import android.os.Handler;
import androidx.work.RunnableScheduler;

public final class HandlerScheduler implements RunnableScheduler {

  final Handler handler;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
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
