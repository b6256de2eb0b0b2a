/*
 * Sets the tracker's URI and listener in one step, the counterpart of ClearStateRunnable.
 * UriPresenceCheck later calls this listener when a check for this same URI comes back false.
 */
package unnamed;

import android.net.Uri;

public final class SetStateRunnable implements Runnable {
    public final MediaStoreUriTracker tracker;
    public final Uri uri;
    public final Consumer2 listener;

    public SetStateRunnable(MediaStoreUriTracker mediaStoreUriTracker, Uri uri, Consumer2 consumer2) {
        this.tracker = mediaStoreUriTracker;
        this.uri = uri;
        this.listener = consumer2;
    }

    @Override
    public final void run() {
        MediaStoreUriTracker mediaStoreUriTracker = this.tracker;
        mediaStoreUriTracker.currentUri = this.uri;
        mediaStoreUriTracker.listener = this.listener;
    }
}
