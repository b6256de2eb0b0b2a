/*
 * Keeps the latest postview preview in cachedData with the time it was stored, and serves it
 * through one data source keyed "POSTVIEW_DATA_SOURCE". attach takes a finished preview. update
 * builds a preview from a media store entry through buildData. Both paths end in storeData, which
 * writes the cache in a task on executor. start clears the cache, and fetchItem can start a
 * refresh before it returns the shared data source. Every change is passed to futureTracker under
 * the same key.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;

import java.util.Optional;
import java.util.concurrent.Executor;

public final class PostviewDataServiceImpl implements OnboardingController {
    public static final kju logger = kju.h("com/google/android/apps/cameralite/postview/impl/PostviewDataServiceImpl");
    /**
     * One data source shared by all callers of fetchItem; it reads cachedData and holds the
     * fetch-in-progress state.
     */
    private final jfr<Optional<ShotPreviewData>, String> dataSource = new PostviewDataSource(this);
    /**
     * Starts empty and is replaced by tasks submitted to executor: clear, store and the
     * empty-result branch of a fetch.
     */
    public TimestampedValue<Optional<ShotPreviewData>> cachedData = (TimestampedValue<Optional<ShotPreviewData>>) TimestampedValue.EMPTY;
    public final MediaStoreDataSource storage;
    public final MainThreadExecutor futureTracker;
    public final MediaStoreUriTracker thumbnailLoader;
    private final ThumbnailConfig mediaLoader;
    public final Executor executor;
    private final ProcessingCache cacheIndex;

    public PostviewDataServiceImpl(MediaStoreDataSource mediaStoreDataSource, MainThreadExecutor mainThreadExecutor, MediaStoreUriTracker mediaStoreUriTracker, ThumbnailConfig videoThumbnailLoader, ktz executorService, ProcessingCache processingCache) {
        this.storage = mediaStoreDataSource;
        this.futureTracker = mainThreadExecutor;
        this.thumbnailLoader = mediaStoreUriTracker;
        this.mediaLoader = videoThumbnailLoader;
        // executor comes from kug.h over the given service; all cache reads and writes in this
        // service are submitted to it.
        this.executor = kug.h(executorService);
        this.cacheIndex = processingCache;
    }

    @Override
    public final void start() {
        // Clearing runs as a task on executor, so it is queued with the other cache writes and is
        // not applied inline.
        this.executor.execute(TracePropagation.propagateRunnable(new PostviewClearTask(this)));
    }

    @Override
    public final ktv<Void> attach(ShotPreviewData previewData) {
        ktv<Void> setDataFuture = storeData(previewData);
        MainThreadExecutor futureTracker = this.futureTracker;
        futureTracker.notifyChanged(setDataFuture, "POSTVIEW_DATA_SOURCE");
        return setDataFuture;
    }

    @Override
    public final ListenableFuture2<Void> update(MediaStoreData mediaStoreData) {
        // The preview is marked as newly taken and then stored on executor; the returned future
        // completes only after the store task is submitted and finishes.
        jxt fluentSetDataFuture = jxt.f(buildData(mediaStoreData, true)).h(new PostviewStoreFunction(this, null), this.executor);
        MainThreadExecutor futureTracker = this.futureTracker;
        futureTracker.notifyChanged(fluentSetDataFuture, "POSTVIEW_DATA_SOURCE");
        return fluentSetDataFuture;
    }

    @Override
    public final jfr<Optional<ShotPreviewData>, String> fetchItem(boolean useCachedData) {
        if (!useCachedData) {
            // When cached data isn't wanted, a ResetCallable is submitted and any failure is only
            // logged; the data source is returned without waiting for that task.
            Logger2.logOnFailure(CloseableFactory.submitAsync(new ResetCallable(this), this.executor), "Failed to update cache data");
        }
        return this.dataSource;
    }

    public final ktv<ShotPreviewData> buildData(MediaStoreData mediaStoreData, boolean fromNewlyTakenShot) {
        // The image flag picks the MIME type, image/jpeg for images and video/mp4 otherwise; the
        // URI is built from it.
        Uri mediaUri = MediaUris.forMimeType(mediaStoreData.mediaStoreId, mediaStoreData.image ? "image/jpeg" : "video/mp4");
        ShotPreviewDataBuilder previewDataBuilder;
        if (mediaStoreData.image) {
            previewDataBuilder = ShotPreviewData.builder();
        } else {
            // A video builder is created directly with its mimeType set; images use
            // ShotPreviewData.builder().
            previewDataBuilder = new ShotPreviewDataBuilder(null);
            previewDataBuilder.mimeType = "video/mp4";
        }
        previewDataBuilder.setMediaUri(mediaUri);
        previewDataBuilder.setCaptureTimestamp(mediaStoreData.timestampTaken.toEpochMilli());
        previewDataBuilder.setFromNewlyTakenShot(fromNewlyTakenShot);
        long mediaId = ContentUris.parseId(mediaUri);
        // If the processing cache already holds a bitmap for this media id, the preview completes
        // at once and no thumbnail is loaded.
        if (this.cacheIndex.contains(Long.valueOf(mediaId))) {
            previewDataBuilder.setPreviewBitmap(this.cacheIndex.getBitmap(Long.valueOf(mediaId)));
            return kug.p(previewDataBuilder.build());
        }
        ktv loadFuture = CloseableFactory.submitAsync(new VideoThumbnailTask(this.mediaLoader, mediaUri), this.mediaLoader.executor);
        // Otherwise the thumbnail loads on mediaLoader's executor. A success goes to one
        // BitmapResultFunction, and any Exception goes to a second one over the same builder.
        return jxt.f(loadFuture).g(new BitmapResultFunction(previewDataBuilder, null), this.executor).d(Exception.class, new BitmapResultFunction(previewDataBuilder), this.executor);
    }

    public final ktv<Void> storeData(ShotPreviewData previewData) {
        return CloseableFactory.submitAsync(new PostviewStoreCallable(this, previewData), this.executor);
    }
}
