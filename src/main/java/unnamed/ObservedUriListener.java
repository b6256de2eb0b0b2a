package unnamed;

import android.net.Uri;

final class ObservedUriListener implements MediaFileObserver {
    final MediaStoreUriTracker tracker;

    public ObservedUriListener(MediaStoreUriTracker mediaStoreUriTracker) {
        this.tracker = mediaStoreUriTracker;
    }

    @Override
    public final void onStorageAttached(StorageType storageType) {
    }

    @Override
    public final void onStorageDetached(StorageType storageType) {
    }

    @Override
    public final void onContentChanged(Uri uri) {
        TraceSpan span = this.tracker.tracer.beginSpan("On content observed event");
        try {
            this.tracker.executor.execute(TracePropagation.wrap(new ParseIdRunnable(this, uri)));
        } catch (Throwable t) {
            try {
                TraceContext.closeSpan(span);
            } catch (Throwable t2) {
                // ignored so that the original failure is the one rethrown
            }
            throw t;
        }
        TraceContext.closeSpan(span);
    }
}
