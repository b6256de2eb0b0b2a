package unnamed;

import android.net.Uri;

/** Announces a newly saved picture or video to the apps that listen for it; DeviceHelper sends it. */
public interface NewMediaBroadcaster {
  void sendIntent(String action, Uri uri);
}
