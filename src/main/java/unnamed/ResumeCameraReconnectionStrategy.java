/*
 * Resume strategy with priority 3. attempt passes a ResumeReconnectCallable to kmc.u on the
 * executor, then passes CameraStackFunctions.IDENTITY to .g; that case yields
 * NoOpCaptureCallback.NO_OP. Unlike the restart strategy, it opens no new session and has no delay
 * step.
 */
package unnamed;

import java.time.Duration;

/** A recovery strategy that attempts to resume the camera dependencies. */
public final class ResumeCameraReconnectionStrategy implements DisconnectionStrategy {

  /**
   * Five-second timeout for the aliveness check in ResumeReconnectCallable.
   */
  public static final Duration COOLDOWN_TIMEOUT = Duration.ofSeconds(5L);

  public static final kju logger =
      kju.h(
          "com/google/android/apps/cameralite/camerastack/cameramanagers/disconnectionstrategies/ResumeCameraReconnectionStrategy");

  // The executor on which to post all recovery actions.
  private final ktz executor;

  public final AlivenessChecker cameraDependencies;

  public ResumeCameraReconnectionStrategy(
      ktz executor,
      AlivenessChecker cameraDependencies) {
    this.executor = executor;
    this.cameraDependencies = cameraDependencies;
  }

  @Override
  public final int getPriority() {
    // RecoveryAttemptCallback records this priority as 3 minus 2, which is 1.
    return 3;
  }

  @Override
  public final ktv<Closeable2> attempt(
      CameraSession cameraId,
      CameraInternalConfig cameraContext,
      CameraManager2 cameraManager) {
    return kmc.u(
            new ResumeReconnectCallable(this, cameraManager, cameraId, cameraContext), executor)
        .g(CameraStackFunctions.IDENTITY, kso.INSTANCE);
  }
}
