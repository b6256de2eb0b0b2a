/*
 * Drops the cached postview data when a reported URI matches the cached item's media URI, and
 * announces the change.
 */
package unnamed;

import android.net.Uri;

import java.util.Optional;

public final class PostviewDataSourceListener implements Consumer2 {
    public final PostviewDataServiceImpl service;

    public PostviewDataSourceListener(PostviewDataServiceImpl postviewDataServiceImpl) {
        this.service = postviewDataServiceImpl;
    }

    @Override
    public final void accept(Object obj) {
        PostviewDataServiceImpl postviewDataServiceImpl = this.service;
        Uri uri = (Uri) obj;
        // Only an available, present cache entry whose mediaUri is present and equal to the
        // reported URI is cleared; any other URI leaves the cache as it is.
        if (postviewDataServiceImpl.cachedData.isAvailable()) {
            if (postviewDataServiceImpl.cachedData.value.isPresent()) {
                Optional value = postviewDataServiceImpl.cachedData.value.get().mediaUri;
                if (value.isPresent() && ((Uri) value.get()).equals(uri)) {
                    postviewDataServiceImpl.cachedData = (TimestampedValue<Optional<ShotPreviewData>>) TimestampedValue.EMPTY;
                    // Listeners under POSTVIEW_DATA_SOURCE receive an already completed future of
                    // the emptied cache.
                    postviewDataServiceImpl.futureTracker.notifyChanged(Futures2.immediateFuture(postviewDataServiceImpl.cachedData), "POSTVIEW_DATA_SOURCE");
                }
            }
        }
    }
}
