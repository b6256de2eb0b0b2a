package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The application's handler on its own looper thread ("Lite"), which schedules delayed work. */
public final class HandlerHolder extends Handler {
  public HandlerHolder(Looper looper) {
    super(looper);
  }
}
