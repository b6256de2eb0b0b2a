package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the system auto-rotate setting: a change makes the orientation key's listeners read the
 * orientation again, since RotationProvider reports CLOCKWISE_0 while auto-rotate is off.
 */
public final class RotationObserver extends ContentObserver {
  public final MainThreadExecutor store;

  public RotationObserver(MainThreadExecutor uiExecutor) {
    super(new Handler(Looper.getMainLooper()));
    this.store = uiExecutor;
  }

  @Override
  public void onChange(boolean selfChange) {
    new AutoRotateRunnable(this).run();
  }
}
