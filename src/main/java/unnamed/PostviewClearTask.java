/*
 * Resets the postview service: calls reset on the thumbnail loader, empties cachedData and reports
 * the now-empty value to the future tracker under the postview data source key.
 */
package unnamed;

import java.util.Optional;

public final class PostviewClearTask implements Runnable {
    public final PostviewDataServiceImpl impl;

    public PostviewClearTask(PostviewDataServiceImpl impl) {
        this.impl = impl;
    }

    @Override
    public final void run() {
        PostviewDataServiceImpl impl = this.impl;
        impl.thumbnailLoader.reset();
        // The cache is emptied before the notify call so that the notification carries the empty
        // value.
        impl.cachedData = (TimestampedValue<Optional<ShotPreviewData>>) TimestampedValue.EMPTY;
        impl.futureTracker.notifyChanged(kug.p(impl.cachedData), "POSTVIEW_DATA_SOURCE");
    }
}
