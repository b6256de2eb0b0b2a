package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the system auto-rotate setting: a change makes the orientation key's listeners read the
 * orientation again, since RotationProvider reports CLOCKWISE_0 while auto-rotate is off.
 */
public final class RotationObserver extends ContentObserver {
  private final MainThreadExecutor uiExecutor;

  public RotationObserver(MainThreadExecutor uiExecutor) {
    super(new Handler(Looper.getMainLooper()));
    this.uiExecutor = uiExecutor;
  }

  @Override
  public void onChange(boolean selfChange) {
    uiExecutor.notifyChanged(kug.p(null), "AUTO_ROTATE_DEVICE_ORIENTATION_KEY");
  }
}
