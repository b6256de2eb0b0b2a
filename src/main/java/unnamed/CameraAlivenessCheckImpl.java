/*
 * Checks camera liveness with a two-stage chain. AlivenessCheckTask starts a frame result on a
 * sequential executor built over the given executor. AlivenessTimeoutFunction then waits on that
 * frame result with a deadline. Any Exception goes to CameraStartFailureMapper.defaultMapper,
 * which keeps cancellation as cancellation and logs other failures before re-failing.
 */
package unnamed;

import java.time.Duration;
import java.util.HashMap;

/** Implementation of {@link AlivenessChecker}. */
public final class CameraAlivenessCheckImpl implements AlivenessChecker {
  public static final Logger2 logger = Logger2.forClassName("com/google/android/apps/cameralite/camerastack/utils/CameraAlivenessCheckImpl");

  /**
   * Capture results keyed by frame output. AlivenessCheckTask fills this map, and it is shared by
   * every check run on this instance.
   */
  public final HashMap<FrameOutput, CaptureResult2> resultCache;
  public final ListeningExecutor executor;
  private final ListeningExecutor sequentialExecutor;
  public CameraAlivenessCheckImpl(ListeningExecutor executor) {
    resultCache = new HashMap<>();
    this.executor = executor;
    sequentialExecutor = ExecutorHelper.newSequentialExecutor(executor);
  }

  @Override
  public final ListenableFuture2<Void> checkAliveness(
      CameraSession cameraSession, StreamConfig captureRequest) {
    // Applies a fixed deadline of 10 seconds.
    return checkAlivenessWithTimeout(cameraSession, captureRequest, Duration.ofSeconds(10));
  }

  @Override
  public final ListenableFuture2<Void> checkAlivenessWithTimeout(
      CameraSession cameraSession, StreamConfig streamConfig, Duration maxDelay) {
    return FutureChain.submit(new AlivenessCheckTask(this, cameraSession, streamConfig), sequentialExecutor)
      .transformAsync(new AlivenessTimeoutFunction(this, maxDelay), executor)
      .finishToFuture()
      .catchingAsync(Exception.class, CameraStartFailureMapper.defaultMapper, executor);
  }
}
