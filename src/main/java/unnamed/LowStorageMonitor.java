/*
 * Converts free bytes to megabytes and logs a low-storage event the first time free space is at or
 * below each of the 10, 100 and 500 MB thresholds. thresholdFlags holds one flag per threshold,
 * set by the constructor to false and never cleared here, so each threshold is reported once per
 * instance, whatever the camera mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LowStorageMonitor implements StorageSpaceChecker {
  public final BlockingExecutor timeSource;
  private final CameraEventListener eventLogger;
  public final StorageVolumeProvider storageProvider;
  /**
   * Ascending order matters: the scan picks the first, and so the smallest, threshold that the
   * value is at or below.
   */
  private static final FrameStoreHandle<Long> THRESHOLDS_MB = FrameStoreHandle.of(10L, 100L, 500L);
  private final List<Boolean> thresholdFlags = new ArrayList<>();

  public LowStorageMonitor(
      BlockingExecutor timeSource,
      CameraEventListener eventLogger,
      StorageVolumeProvider storageProvider) {
    this.timeSource = timeSource;
    this.eventLogger = eventLogger;
    this.storageProvider = storageProvider;
    this.thresholdFlags.addAll(
        Collections.nCopies(((kig) THRESHOLDS_MB).c, false));
  }

  public static long bytesToMegabytes(long bytes) {
    // Integer division truncates, so 1,572,864 bytes (1.5 MiB) gives 1.
    return bytes / (1024 * 1024);
  }

  public final void maybeLogThresholdEvent(long bytesAvailableMb, int cameraMode) {
    int thresholdIndex = -1;
    // With 80 MB free, 80 > 10 but 80 <= 100, so index 1 (100 MB) is chosen. Above 500 MB no index
    // is found and nothing is logged.
    for (int i = 0; i < ((kig) THRESHOLDS_MB).c; i++) {
      if (bytesAvailableMb <= THRESHOLDS_MB.get(i)) {
        thresholdIndex = i;
        break;
      }
    }
    // Each threshold is logged only once.
    if (thresholdIndex <= -1 || thresholdFlags.get(thresholdIndex)) {
      return;
    }
    thresholdFlags.set(thresholdIndex, true);
    long thresholdMb = THRESHOLDS_MB.get(thresholdIndex).longValue();
    InteractionLoggerImpl listener = (InteractionLoggerImpl) eventLogger;
    // The event is built on the logger's future and run on its executor. The resulting future is
    // handed to logOnFailure with a message instead of being awaited.
    FailureLogger2.logOnFailure(
        CloseableFactory.transform(
            listener.loggerFuture,
            new SetViewTransitionFunction(thresholdMb, cameraMode),
            listener.executor),
        "Wrapped method call logStorageBelowThresholdEvent failed.");
  }
}
