/*
 * Commits a recording session in several steps. It finishes the active destination and builds a
 * summary from all completed destinations. It sends a new-video broadcast and queues one media
 * store update per media file on the store's executor. The combined commit future then feeds
 * CloseDestinationsFunction, in success or failure mode, and the final result maps to the prebuilt
 * CommitSummary. The manager's lists are reset before this method returns, so the closing step
 * works on its own copy of the destinations.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;
import android.util.Size;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Finishes the active output, commits all completed recording outputs to the media store, closes
 * them and triggers broadcasting gallery updates.
 */
public final class CommitAction implements AsyncCallable<CommitSummary> {
  public final OutputManager manager;

  public CommitAction(OutputManager manager) {
    this.manager = manager;
  }

  @Override
  public ListenableFuture<CommitSummary> call() {
    // Passes if an active destination exists, which finishActiveOutput moves into the completed
    // list, or if completed ones already exist; either way get(0) below is valid.
    Preconditions.checkState(
        manager.activeDestination != null || !manager.completedDestinations.isEmpty(),
        "There are no recording files to commit.");

    // close active recording output
    manager.finishActiveOutput();
    // finishActiveOutput leaves the field set, and finishing the same destination again would fail
    // its durationRecorded check.
    manager.activeDestination = null;

    // build commit summary
    ArrayList<RecordingDestination> destinations = manager.completedDestinations;
    keu<Uri> destinationUris = FrameStoreHandle.builder();
    // The storage type is taken from the first destination only; with no media file this yields
    // null, which becomes an empty Optional in the summary.
    StorageType storageLocation =
        (StorageType) destinations.get(0).getLocation().map(ProtoConverter.videoLocation).orElse(null);
    // Sums the sizes of destinations that have a media file, while Uri-only ones add nothing; for
    // example, files of 10 and 15 bytes give 25.
    long totalSize = 0;
    for (int i = 0, size = destinations.size(); i < size; i++) {
      RecordingDestination destination = destinations.get(i);
      destinationUris.add(destination.getUri());
      if (destination.getLocation().isPresent()) {
        totalSize += destination.getLocation().get().getFileSize();
      }
    }

    CommitSummary commitSummary =
        new CommitSummary(destinationUris.build(), totalSize, Optional.ofNullable(storageLocation));

    // trigger broadcast
    Uri broadcastUri = manager.completedDestinations.get(0).getUri();
    // isOpen is false for media-file destinations and true for Uri destinations, so only media
    // store recordings broadcast, judged by the first destination.
    if (!manager.completedDestinations.get(0).isOpen()) {
      manager.broadcaster.sendIntent("android.hardware.action.NEW_VIDEO", broadcastUri);
    }

    // commit and then close all completed destinations
    ArrayList<RecordingDestination> completedDestinations =
        new ArrayList<RecordingDestination>(manager.completedDestinations);
    // The commit receives the live list but reads it synchronously before returning, while the
    // closing step keeps the copy made above, which survives the clear below.
    ListenableFuture commitFuture =
        commitCompleteDestinations(manager, manager.completedDestinations);

    CloseDestinationsFunction closeOnSuccess = new CloseDestinationsFunction(completedDestinations);
    // The failure-mode function is passed first and the success-mode function last, both sharing
    // the copied list.
    ListenableFuture closeComplete =
        FutureUtils.transformWithFallback(
                new CloseDestinationsFunction(completedDestinations, null),
                commitFuture,
                closeOnSuccess)
            .transform(manager.backgroundExecutor);

    // Drops the committed destinations from both the Uri map and the completed list; any other
    // opened destinations stay in the map.
    manager.destinationsByUri.values().removeAll(manager.completedDestinations);
    manager.completedDestinations.clear();

    // Resolves to the summary once closing finishes, while a failed or cancelled commit propagates
    // instead.
    return CloseableFactory.transform(
        closeComplete, new CommitSummaryMapper(commitSummary), DirectExecutor.INSTANCE);
  }

  /** Flush and commit completed destinations */
  private static ListenableFuture commitCompleteDestinations(
      OutputManager manager, ArrayList<RecordingDestination> destinations) {
    Preconditions.checkArgument(!destinations.isEmpty(), "No destinations to commit!");

    // skip updating the media store entries if there isn't an associated media file
    if (!destinations.get(0).getLocation().isPresent()) {
      // Only the first destination decides this: without a media file, the media store is left
      // alone; with one, a later destination lacking a file fails the check in the loop.
      return CompletedFuture.VOID;
    }

    ArrayList<ListenableFuture<?>> tasks = new ArrayList<>(destinations.size());
    for (int i = 0, size2 = destinations.size(); i < size2; ++i) {
      RecordingDestination destination = destinations.get(i);

      Preconditions.checkArgument(
          destination.getLocation().isPresent(),
          "video's backing media file is inexplicably missing.");

      // Every destination uses the configured camcorder resolution rather than a size read from
      // its file.
      Size2 resolution = manager.storageInfo.camcorderVideoResolution.getSize();
      ImageSizeEstimator videoFileStore = manager.videoFileStore;
      VideoMediaFile mediaFile = destination.getLocation().get();

      // collect the required video properties
      VideoInfoBuilder builder = new VideoInfoBuilder();
      builder.durationMs = destination.recordingDuration.toMillis();
      Size frameSize = resolution.toSize();
      builder.height = frameSize.getHeight();
      builder.width = frameSize.getWidth();
      // Collects the names of null properties, each with a leading space, so the message reads
      // e.g. "Missing required properties: width height".
      String missing;
      if (builder.durationMs == null) {
        missing = " durationMs";
      } else {
        missing = "";
      }
      if (builder.width == null) {
        missing = missing.concat(" width");
      }
      if (builder.height == null) {
        missing = missing.concat(" height");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      MediaStoreVideoUpdatedFields videoInfo =
          new MediaStoreVideoUpdatedFields(
              builder.durationMs.longValue(), builder.width.intValue(), builder.height.intValue());

      // Update media store
      MediaStoreDataSource videoStore = videoFileStore.mediaStore;
      // is_pending and date_expires are written only on Android Q or later; setting is_pending to
      // 0 publishes the entry.
      boolean pendingSupported = FutureUtils.isAndroidQOrLater();
      long nowMs = System.currentTimeMillis();
      ContentValues values = new ContentValues();
      // Media type 3 is the media store's video media type.
      values.put("media_type", Integer.valueOf(3));
      values.put("width", Integer.valueOf(videoInfo.width));
      values.put("height", Integer.valueOf(videoInfo.height));
      values.put("duration", Long.valueOf(videoInfo.durationMs));
      // For example, 1920 by 1080 gives "1920x1080".
      values.put(
          "resolution",
          String.format("%sx%s", Integer.valueOf(videoInfo.width), Integer.valueOf(videoInfo.height)));
      // Media store dates are in seconds, so the current millisecond time is truncated; for
      // example, 5,500 ms becomes 5.
      values.put("date_modified", Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(nowMs)));
      values.put("mime_type", "video/mp4");
      if (pendingSupported) {
        values.put("is_pending", Integer.valueOf(0));
        values.putNull("date_expires");
      }
      // Each media store update runs on the store's own executor, and its future is collected for
      // the combined result.
      ListenableFuture<?> updateFuture =
          CloseableFactory.submit(
              new VideoCommitTask(mediaFile, values),
              ((MediaStoreDataSourceImpl) videoStore).executor);

      // feed the file size estimation with the real size of the file
      long fileSize = mediaFile.getFileSize();
      // A size of -1 skips both estimator updates below.
      if (fileSize != -1L) {
        Size2 estimateResolution = Size2.of(videoInfo.width, videoInfo.height);
        FileSizeEstimator sizeEstimator = videoFileStore.estimateStore;
        long durationMs = videoInfo.durationMs;
        FileSizeEstimatorImpl estimatorImpl = (FileSizeEstimatorImpl) sizeEstimator;
        // Both estimator updates are fire-and-forget: their failures are only logged and never
        // affect the returned future.
        FailureLogger2.logOnFailure(
            FluentFuture.from(estimatorImpl.sdCardSource.getData())
                .transform(
                    new SizeEstimateUpdater(estimatorImpl, estimateResolution, durationMs, fileSize),
                    estimatorImpl.backgroundExecutor),
            "Failed to store video file size estimation update data.");
        FailureLogger2.logOnFailure(
            CloseableFactory.transform(
                videoFileStore.eventSource.estimateFileSize(),
                new VideoSizeEstimateUpdater(videoFileStore, estimateResolution, fileSize, videoInfo),
                videoFileStore.executor),
            "Failed to log video file size estimation event.");
      }

      tasks.add(updateFuture);
    }

    // The combined future completes after the collected updates and yields the null that NO_ARGS
    // returns.
    return kug.y(tasks)
        .callAsync(PlaceholderCallable.NO_ARGS, DirectExecutor.INSTANCE);
  }
}
