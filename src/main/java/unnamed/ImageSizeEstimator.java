/*
 * Records the actual size of a written image and logs how it compares with the size estimate.
 * recordSizeEstimate commits the WriteResult first. Only when both its file size and its settings
 * are present does it queue a store update on the estimator's background executor and an
 * ImageSizeEventLogger step on executor. The static helpers convert bytes and build the ViewBounds
 * message that ImageSizeEventLogger and VideoSizeEstimateUpdater send.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Stores image file size estimation data and logs file size estimation events. */
public final class ImageSizeEstimator {
  public final Executor executor;
  public final CameraEventListener eventLogger;
  public final FileSizeEstimator estimateStore;
  public final FileSizeEstimator eventSource;
  public final MediaStoreDataSource mediaStore;

  public ImageSizeEstimator(
      BlockingExecutor executor,
      CameraEventListener eventLogger,
      FileSizeEstimator estimateStore,
      FileSizeEstimator eventSource,
      MediaStoreDataSource mediaStore) {
    this.executor = executor;
    this.eventLogger = eventLogger;
    this.estimateStore = estimateStore;
    this.eventSource = eventSource;
    this.mediaStore = mediaStore;
  }

  public final void recordSizeEstimate(
      Writable imageSizeMethod, WriteResult snapshot) throws MediaFileException {
    // If commit throws MediaFileException, neither the store update nor the log event happens.
    imageSizeMethod.commit(snapshot);
    if (snapshot.fileSizeBytes.isPresent()
        && snapshot.settings.isPresent()) {
      Size2 settings = (Size2) snapshot.settings.get();
      long fileSizeBytes = (Long) snapshot.fileSizeBytes.get();
      // estimateStore must be a FileSizeEstimatorImpl, or this cast throws ClassCastException.
      FileSizeEstimatorImpl store = (FileSizeEstimatorImpl) estimateStore;
      FailureLogger2.logOnFailure(
          CloseableFactory.submitRunnable(
              new RecordResolutionRunnable(store, settings,
                  fileSizeBytes),
              store.backgroundExecutor),
          "Failed to store image file size estimation update data.");
      FailureLogger2.logOnFailure(
          CloseableFactory.transform(
              eventSource.estimateFileSize(),
              new ImageSizeEventLogger(this, snapshot),
              executor),
          "Failed to log image file size estimation event.");
    }
  }

  public static int bytesToKilobytes(long sizeBytes) {
    // Integer division truncates: 1_500 bytes gives 1 and 2_048 gives 2. Sizes of 2^41 bytes or
    // more overflow the int cast.
    return (int) (sizeBytes / 1024);
  }

  public static ViewBounds buildSizeMessage(
      int imageSizeKb, int predictedImageSizeKb, int eventCount) {
    MessageBuilder2 builder = ViewBounds.DEFAULT_INSTANCE.createBuilder();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    ViewBounds bounds = (ViewBounds) builder.instance;
    // Each field gets its presence bit set, so a fresh builder ends with presenceBits equal to
    // 0x7.
    bounds.presenceBits |= 0x1;
    bounds.fileSizeKb = imageSizeKb;
    int i = bounds.presenceBits | 0x2;
    bounds.presenceBits = i;
    bounds.estimatedFileSizeKb = predictedImageSizeKb;
    bounds.presenceBits = i | 0x4;
    bounds.estimationDataCount = eventCount;
    return (ViewBounds) builder.build();
  }
}
