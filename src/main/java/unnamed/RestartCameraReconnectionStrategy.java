/*
 * Restart strategy with priority 4. attempt passes RestartSessionCallable to kmc.u and
 * RestartReconnectFunction to .h, both with the executor, then passes BYTE_ARRAY_TRANSFORM to .g;
 * that transform's case yields NoOpCaptureCallback.NULL_CLOSEABLE. The helper classes read this
 * instance's factory, aliveness checker, timer and executor.
 */
package unnamed;

import java.time.Duration;

/**
 * A recovery strategy that opens and closes a session on the camera's streams, waits for a
 * cooldown and then reconnects the camera.
 */
public final class RestartCameraReconnectionStrategy implements DisconnectionStrategy {

  /**
   * Five-second timeout for the aliveness check in RestartReconnectFunction.
   */
  public static final Duration COOLDOWN_TIMEOUT = Duration.ofSeconds(5L);

  public static final kju logger =
      kju.h(
          "com/google/android/apps/cameralite/camerastack/cameramanagers/disconnectionstrategies/RestartCameraReconnectionStrategy");

  /**
   * Passed as a 5000 ms delay to cameraTimer.submitDelayed before the cooldown step.
   */
  static final Duration RECOVERY_TIMEOUT = Duration.ofSeconds(5L);

  public final CameraManagerFactory cameraManagerFactory;
  public final AlivenessChecker cameraDependencies;
  // Timer for camera recovery cooldowns.
  public final FutureCache cameraTimer;
  public final ktz executor;

  public RestartCameraReconnectionStrategy(
      ktz executor,
      CameraManagerFactory cameraManagerFactory,
      AlivenessChecker cameraDependencies,
      FutureCache cameraTimer) {
    this.cameraManagerFactory = cameraManagerFactory;
    this.cameraDependencies = cameraDependencies;
    this.cameraTimer = cameraTimer;
    this.executor = executor;
  }

  @Override
  public final int getPriority() {
    // RecoveryAttemptCallback records this priority as 4 minus 2, which is 2.
    return 4;
  }

  @Override
  public final ktv<Closeable2> attempt(
      CameraSession cameraId,
      CameraInternalConfig cameraContext,
      CameraManager2 cameraManager) {
    return kmc.u(new RestartSessionCallable(this, cameraManager, cameraContext, cameraId), executor)
        .h(new RestartReconnectFunction(this, cameraManager, cameraContext, cameraId), executor)
        .g(CameraStackFunctions.BYTE_ARRAY_TRANSFORM, kso.INSTANCE);
  }
}
