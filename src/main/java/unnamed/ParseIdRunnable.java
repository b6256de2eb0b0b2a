/*
 * Decides which URI to presence-check after a media store change. Nothing happens while the
 * tracker has no currentUri.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;

public final class ParseIdRunnable implements Runnable {
    public final ObservedUriListener observer;
    public final Uri uri;

    public ParseIdRunnable(ObservedUriListener observedUriListener, Uri uri) {
        this.observer = observedUriListener;
        this.uri = uri;
    }

    @Override
    public final void run() {
        ObservedUriListener observedUriListener = this.observer;
        Uri uri = this.uri;
        if (observedUriListener.tracker.currentUri != null) {
            try {
                // parseId reads the last path segment as a number. A URI ending in /42 is checked
                // itself; one ending in a non-number falls back to currentUri.
                ContentUris.parseId(uri);
                observedUriListener.tracker.checkUri(uri);
            } catch (NumberFormatException e) {
                MediaStoreUriTracker mediaStoreUriTracker = observedUriListener.tracker;
                mediaStoreUriTracker.checkUri(mediaStoreUriTracker.currentUri);
            }
        }
    }
}
