/*
 * Sends a broadcast Intent for an action and URI through the held Context, after logging the
 * action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Sends broadcast intents for a given action and URI. */
public final class DeviceHelper implements NewMediaBroadcaster {

  private static final Logger3 logger =
      Logger3.forClassName("com/google/android/apps/cameralite/broadcast/impl/NewMediaBroadcasterImpl");

  private final Context context;

  public DeviceHelper(Context context) {
    this.context = context;
  }

  @Override
  public void sendIntent(String action, Uri uri) {
    LogHelper.log(
        logger.api(),
        "Sending broadcast: %s",
        action,
        "com/google/android/apps/cameralite/broadcast/impl/NewMediaBroadcasterImpl",
        "sendIntent",
        '#',
        "NewMediaBroadcasterImpl.java");
    Intent intent = new Intent(action, uri);
    // Limits delivery to receivers registered at runtime, so receivers declared only in a manifest
    // are not started. The next flag grants the receivers read access to the URI.
    intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    context.sendBroadcast(intent);
  }
}
