package unnamed;

import android.net.Uri;

/**
 * Starts tracking a Uri: the tracker's next checks are for it, and its removal from the media store
 * is told to the listener. Runs on the tracker's sequential executor, as its reset does.
 */
public final class UriTrackingTask implements Runnable {
    public final MediaStoreUriTracker tracker;
    public final Uri uri;
    public final Consumer2<Uri> listener;

    public UriTrackingTask(MediaStoreUriTracker tracker, Uri uri, Consumer2<Uri> listener) {
        this.tracker = tracker;
        this.uri = uri;
        this.listener = listener;
    }

    @Override
    public final void run() {
        tracker.currentUri = uri;
        tracker.listener = listener;
    }
}
