package unnamed;

import android.content.Intent;
import android.net.Uri;

/** The uri of an intent that a destination's deep links are matched against. */
public final class NavDeepLinkRequest {
    public final Uri uri;

    public NavDeepLinkRequest(Intent intent) {
        this.uri = intent.getData();
    }
}
