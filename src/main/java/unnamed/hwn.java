package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Wraps an activity intent in a pending intent that another app may start on the camera's behalf. */
public final class hwn {
  private hwn() {}

  public static PendingIntent a(Context context, Intent intent) {
    return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
  }
}
