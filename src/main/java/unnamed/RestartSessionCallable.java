/*
 * First step of the restart attempt. With the manager open, it opens and at once closes a session
 * through the manager factory with the camera and every configured stream. It then passes the
 * RECOVERY_TIMEOUT delay from the camera timer to jxt.f and hands RestartCooldownFunction to .h on
 * the strategy executor. A closed manager is logged and gives kug.n().
 */
package unnamed;

import java.util.Iterator;

public final class RestartSessionCallable implements krh {
  public final RestartCameraReconnectionStrategy strategy;
  public final CameraManager2 cameraManager;
  public final CameraInternalConfig cameraContext;
  public final CameraSession cameraId;

  public RestartSessionCallable(RestartCameraReconnectionStrategy strategy, CameraManager2 cameraManager, CameraInternalConfig cameraContext, CameraSession cameraId) {
    this.strategy = strategy;
    this.cameraManager = cameraManager;
    this.cameraContext = cameraContext;
    this.cameraId = cameraId;
  }

  @Override
  public final ktv a() {
    RestartCameraReconnectionStrategy strategy = this.strategy;
    CameraManager2 cameraManager = this.cameraManager;
    CameraInternalConfig cameraContext = this.cameraContext;
    CameraSession cameraId = this.cameraId;
    ktv future;
    if (!cameraManager.isOpen()) {
      LogHelper.log(
          RestartCameraReconnectionStrategy.logger.b(),
          "Camera manager closed, recovery attempt aborted.",
          "com/google/android/apps/cameralite/camerastack/cameramanagers/disconnectionstrategies/RestartCameraReconnectionStrategy",
          "lambda$attemptCameraRecovery$1",
          'N',
          "RestartCameraReconnectionStrategy.java");
      future = kug.n();
    } else {
      SessionConfigBuilder sessionConfig = SessionConfig.builder();
      // The camera comes from a builder copy of the support entry.
      sessionConfig.setCamera(cameraContext.cameraSupportEntry.toBuilder().camera);
      // Every element that r_2() yields from the d_3() collection is added as a StreamConfig, so
      // the session covers all configured streams.
      Iterator iterator = ((kez) cameraContext.streamConfigMap.d_3()).r_2();
      while (iterator.hasNext()) {
        sessionConfig.addStream((StreamConfig) iterator.next());
      }
      // The session is closed in the same expression that opens it, so none is kept; an exception
      // from open or close propagates out of a.
      strategy.cameraManagerFactory.open(sessionConfig.build()).close();
      // RECOVERY_TIMEOUT.toMillis() is 5000; the delay is tagged "Camera2Cooldown".
      future =
          jxt.f(strategy.cameraTimer.submitDelayed(RestartCameraReconnectionStrategy.RECOVERY_TIMEOUT.toMillis(), "Camera2Cooldown"))
              .h(new RestartCooldownFunction(cameraManager, cameraId), strategy.executor);
    }
    return future;
  }
}
