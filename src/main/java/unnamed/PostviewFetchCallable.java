/*
 * Runs one of two jobs on the postview executor, chosen by the constructor. The plain constructor
 * returns the owner's cachedData. The marker constructor starts a media store query for the newest
 * item, unless a query is already running, and returns that query's future. In a refresh,
 * FindExistingMediaTask runs on the storage's blocking executor. PostviewFetchFunction then builds
 * and stores the preview, and PostviewFetchCallback clears fetching whether the chain succeeds or
 * fails.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;

public final class PostviewFetchCallable implements krh {
    public final PostviewDataSource source;
    private int state;

    public PostviewFetchCallable(PostviewDataSource source) {
        this.source = source;
        this.state = 0;
    }

    public PostviewFetchCallable(PostviewDataSource source, byte[] marker) {
        this.state = 1;
        this.source = source;
    }

    // State 0 returns the cached data, state 1 fetches the newest media and stores it.
    @Override
    public final ktv a() {
        switch (this.state) {
            case 0:
                {
                    PostviewDataSource source = this.source;
                    return kug.p(source.owner.cachedData);
                }
            default:
                {
                    PostviewDataSource source = this.source;
                    LogHelper.logAt(PostviewDataServiceImpl.logger.b(), "Postview data service fetchAndStore called.", "com/google/android/apps/cameralite/postview/impl/PostviewDataServiceImpl$PostviewDataSource", "", '\u00e4', "PostviewDataServiceImpl.java");
                    // While fetching is true, later calls skip the query and return the same
                    // pendingFetch, so overlapping refreshes share one future.
                    if (!source.fetching) {
                        source.fetching = true;
                        MediaStoreDataSourceImpl storage = (MediaStoreDataSourceImpl) source.owner.storage;
                        CameraFacingPolicy clock = storage.clock;
                        SystemClock.elapsedRealtime();
                        String[] projection = {"_id", "_data", "media_type", "date_added"};
                        FutureUtils environment = storage.environment;
                        // From Android Q on, rows are selected by relative path and the URI
                        // includes pending items; earlier versions select by data path on the
                        // plain files URI.
                        String selection = FutureUtils.isAndroidQOrLater() ? MediaStoreDataSourceImpl.relativePathSelection : MediaStoreDataSourceImpl.dataPathSelection;
                        FutureUtils environment1 = storage.environment;
                        Uri fileContentUri;
                        if (FutureUtils.isAndroidQOrLater()) {
                            fileContentUri = MediaStore.setIncludePending(MediaStore.Files.getContentUri("external"));
                        } else {
                            fileContentUri = MediaStore.Files.getContentUri("external");
                        }
                        Bundle queryArgs = new Bundle();
                        // The query returns at most 50 rows, newest first by date_added, with id,
                        // data path, media type and date added as columns.
                        queryArgs.putInt("android:query-arg-limit", 50);
                        queryArgs.putString("android:query-arg-sql-selection", selection);
                        queryArgs.putString("android:query-arg-sql-sort-order", (MediaStore.Files.FileColumns.DATE_ADDED) + " DESC");
                        source.pendingFetch = CloseableFactory.transformAsync(CloseableFactory.submit(new FindExistingMediaTask(storage, fileContentUri, projection, queryArgs), storage.blockingExecutor), new PostviewFetchFunction(source), source.owner.executor);
                        // The callback that resets fetching is attached before the tracker is
                        // notified, and it runs whether the chain succeeds or fails.
                        jxt.f(source.pendingFetch).b(new PostviewFetchCallback(source), source.owner.executor);
                        MainThreadExecutor futureTracker = source.owner.futureTracker;
                        futureTracker.notifyChanged(source.pendingFetch, "POSTVIEW_DATA_SOURCE");
                    }
                    // If a query was already running, this is the future from the earlier call.
                    return source.pendingFetch;
                }
        }
    }
}
