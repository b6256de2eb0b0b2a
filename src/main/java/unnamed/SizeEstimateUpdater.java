package unnamed;

import java.time.Duration;

/**
 * Keeps a recorded video's size, in whole kilobytes per second at its resolution, among the
 * estimator's pending video records; SaveEstimateHistoryCallable merges them into the history.
 * A video shorter than a second gives no record.
 */
public final class SizeEstimateUpdater implements kah<EstimateHistory, Void> {
  private final FileSizeEstimatorImpl estimator;
  private final Size2 resolution;
  private final long durationMs;
  private final long fileSizeBytes;

  public SizeEstimateUpdater(
      FileSizeEstimatorImpl estimator, Size2 resolution, long durationMs, long fileSizeBytes) {
    this.estimator = estimator;
    this.resolution = resolution;
    this.durationMs = durationMs;
    this.fileSizeBytes = fileSizeBytes;
  }

  @Override
  public Void a(EstimateHistory history) {
    long seconds = Duration.ofMillis(durationMs).getSeconds();
    if (seconds > 0) {
      lhk builder = ResolutionSizeRecord.DEFAULT_INSTANCE.m();
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      ResolutionSizeRecord record = (ResolutionSizeRecord) builder.b;
      record.bitField0 |= 1;
      record.aspectResolution = resolution.getResolution();
      record.bitField0 |= 2;
      record.sizeKb = (int) (ImageSizeEstimator.bytesToKilobytes(fileSizeBytes) / seconds);
      estimator.pendingFrontRecords.add((ResolutionSizeRecord) builder.k());
    }
    return null;
  }
}
