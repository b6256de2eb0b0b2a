/*
 * Stores one preview as the postview cache entry. The value is stamped with the current wall-clock
 * time, and when the preview has a media URI, thumbnail tracking is started for it.
 */
package unnamed;

import android.net.Uri;

import java.util.Optional;

public final class PostviewStoreCallable implements krh {
    public final PostviewDataServiceImpl impl;
    public final ShotPreviewData data;

    public PostviewStoreCallable(PostviewDataServiceImpl impl, ShotPreviewData data) {
        this.impl = impl;
        this.data = data;
    }

    @Override
    public final ktv a() {
        PostviewDataServiceImpl impl = this.impl;
        ShotPreviewData data = this.data;
        // The cache is written before the thumbnail work is queued, so readers get the new preview
        // right away.
        impl.cachedData = TimestampedValue.of(Optional.of(data), System.currentTimeMillis());
        if (data.mediaUri.isPresent()) {
            Uri uri = (Uri) data.mediaUri.get();
            MediaStoreUriTracker thumbnailLoader = impl.thumbnailLoader;
            PostviewDataSourceListener listener = new PostviewDataSourceListener(impl);
            // Tracking runs on the thumbnail loader's own executor; the listener is bound to impl
            // so it can report back to the service.
            thumbnailLoader.executor.execute(TracePropagation.propagateRunnable(new SetStateRunnable(thumbnailLoader, uri, listener)));
        }
        // Completes at once with null, without waiting for the thumbnail task.
        return kug.p(null);
    }
}
