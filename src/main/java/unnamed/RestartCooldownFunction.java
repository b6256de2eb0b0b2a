/*
 * Runs after the restart cooldown delay. If the camera manager is still open, it flushes the
 * session and returns kts.a. Otherwise it logs that recovery was aborted and returns kug.n(). The
 * String result of the delay is not used.
 */
package unnamed;

import java.time.Duration;

public final class RestartCooldownFunction implements kri {
  public final CameraManager2 cameraManager;
  public final CameraSession cameraId;

  public RestartCooldownFunction(CameraManager2 cameraManager, CameraSession cameraId) {
    this.cameraManager = cameraManager;
    this.cameraId = cameraId;
  }

  @Override
  public final ktv a(Object obj) {
    CameraManager2 cameraManager = this.cameraManager;
    CameraSession cameraId = this.cameraId;
    String cooldownResult = (String) obj;
    Duration duration = RestartCameraReconnectionStrategy.COOLDOWN_TIMEOUT;
    ktv n;
    if (!cameraManager.isOpen()) {
      LogHelper.log(
          RestartCameraReconnectionStrategy.logger.b(),
          "Camera manager closed, recovery attempt aborted.",
          "com/google/android/apps/cameralite/camerastack/cameramanagers/disconnectionstrategies/RestartCameraReconnectionStrategy",
          "lambda$attemptCameraRecovery$0",
          'b',
          "RestartCameraReconnectionStrategy.java");
      n = kug.n();
    } else {
      // Flush runs only while the manager is open, so a manager that closed during the delay has
      // no session flushed here.
      cameraId.flush();
      n = kts.a;
    }
    return n;
  }
}
