/*
 * Reacts to storage-volume events for SdCardAvailabilityManager. An SD card being mounted or
 * unmounted calls refreshAvailability inside a named trace span; other storage types and URI
 * changes are ignored.
 */
package unnamed;

import android.net.Uri;

final class SdCardStateListener implements VolumeCallback {
    final SdCardAvailabilityManager manager;

    public SdCardStateListener(SdCardAvailabilityManager sdCardAvailabilityManager) {
        this.manager = sdCardAvailabilityManager;
    }

    @Override
    public final void onUriChanged(Uri uri) {
    }

    @Override
    public final void onVolumeUnmounted(StorageType storageType) {
        // Other storage types leave availability untouched.
        if (storageType == StorageType.SD_CARD) {
            TraceSpan startTrace = this.manager.traceController.startTrace("StorageChangeListener-sdCardEjected");
            try {
                this.manager.refreshAvailability();
            } catch (Throwable th) {
                // The span ends on both paths. If ending it fails while an exception is already
                // propagating, that failure is added as suppressed, so the original exception is
                // the one rethrown.
                try {
                    TraceContext.endSpan(startTrace);
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            TraceContext.endSpan(startTrace);
        }
    }

    @Override
    public final void onVolumeMounted(StorageType storageType) {
        if (storageType == StorageType.SD_CARD) {
            // Same span handling as onVolumeUnmounted, under its own trace name.
            TraceSpan startTrace = this.manager.traceController.startTrace("StorageChangeListener-sdCardAdded");
            try {
                this.manager.refreshAvailability();
            } catch (Throwable th) {
                try {
                    TraceContext.endSpan(startTrace);
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            TraceContext.endSpan(startTrace);
        }
    }
}
