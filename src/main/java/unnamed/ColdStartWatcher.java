package unnamed;

import android.os.Looper;
import android.os.MessageQueue;

/**
 * Watches the main thread once a cold start is registered: when it first goes idle and no activity
 * has been created, the start is marked as one in the background.
 */
public final class ColdStartWatcher implements MessageQueue.IdleHandler {
  private final ColdStartTracker tracker;

  public ColdStartWatcher(ColdStartTracker tracker) {
    this.tracker = tracker;
    Looper.getMainLooper().getQueue().addIdleHandler(this);
  }

  @Override
  public boolean queueIdle() {
    if (tracker.firstActivityTime == 0L) {
      tracker.state.background = true;
    }
    return false;
  }
}
