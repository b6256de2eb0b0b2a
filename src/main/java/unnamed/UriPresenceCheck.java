/*
 * Handles a presence-check result: the tracker's listener gets the URI only when the tracker still
 * holds that same URI and the result is false.
 */
package unnamed;

import android.net.Uri;

public final class UriPresenceCheck implements kah {
    public final MediaStoreUriTracker tracker;
    public final Uri uri;

    public UriPresenceCheck(MediaStoreUriTracker mediaStoreUriTracker, Uri uri) {
        this.tracker = mediaStoreUriTracker;
        this.uri = uri;
    }

    @Override
    public final Object a(Object obj) {
        MediaStoreUriTracker mediaStoreUriTracker = this.tracker;
        Uri uri = this.uri;
        Object obj2 = 1;
        // For example, if reset clears currentUri before the result arrives, no call is made; a
        // true result also means no call.
        if (mediaStoreUriTracker.currentUri == null || !mediaStoreUriTracker.currentUri.equals(uri) || ((Boolean) obj).booleanValue()) {
            obj2 = null;
        }
        if (obj2 != null) {
            mediaStoreUriTracker.listener.accept(uri);
        }
        return null;
    }
}
