/*
 * Holds a Context and a NotificationManager together as one immutable pair.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationComponents {
  public final Context context;
  public final NotificationManager notificationManager;

  public NotificationComponents(Context context, NotificationManager notificationManager) {
    this.context = context;
    this.notificationManager = notificationManager;
  }
}
