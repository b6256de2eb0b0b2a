/*
 * Returns a tracker to its idle state: with no current URI, later change events are skipped, and
 * the default listener replaces any caller's listener.
 */
package unnamed;

public final class ClearStateRunnable implements Runnable {
    public final MediaStoreUriTracker tracker;

    public ClearStateRunnable(MediaStoreUriTracker mediaStoreUriTracker) {
        this.tracker = mediaStoreUriTracker;
    }

    @Override
    public final void run() {
        MediaStoreUriTracker mediaStoreUriTracker = this.tracker;
        mediaStoreUriTracker.currentUri = null;
        mediaStoreUriTracker.listener = MediaStoreUriTracker.defaultListener;
    }
}
