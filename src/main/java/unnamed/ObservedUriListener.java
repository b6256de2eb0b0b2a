/*
 * Relays media store change events to its tracker. Volume mounts and unmounts do nothing, and each
 * changed URI is queued for parsing on the tracker's sequential executor inside a trace span.
 */
package unnamed;

import android.net.Uri;

final class ObservedUriListener implements VolumeCallback {
    final MediaStoreUriTracker tracker;

    public ObservedUriListener(MediaStoreUriTracker mediaStoreUriTracker) {
        this.tracker = mediaStoreUriTracker;
    }

    @Override
    public final void onVolumeMounted(StorageType storageType) {
    }

    @Override
    public final void onVolumeUnmounted(StorageType storageType) {
    }

    @Override
    public final void onUriChanged(Uri uri) {
        TraceSpan span = this.tracker.tracer.startTrace("On content observed event");
        try {
            this.tracker.executor.execute(TracePropagation.propagateRunnable(new ParseIdRunnable(this, uri)));
        } catch (Throwable t) {
            // If execute throws, the span is still closed and the original throwable is the one
            // rethrown.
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
