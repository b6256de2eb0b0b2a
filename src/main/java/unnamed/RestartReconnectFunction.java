/*
 * Last step of the restart attempt. Unless the camera manager has closed, it picks one configured
 * stream and passes it to the aliveness checker with COOLDOWN_TIMEOUT, returning that result.
 */
package unnamed;

public final class RestartReconnectFunction implements kri {
  public final RestartCameraReconnectionStrategy strategy;
  public final CameraManager2 cameraManager;
  public final CameraInternalConfig cameraContext;
  public final CameraSession cameraId;

  public RestartReconnectFunction(RestartCameraReconnectionStrategy strategy, CameraManager2 cameraManager, CameraInternalConfig cameraContext, CameraSession cameraId) {
    this.strategy = strategy;
    this.cameraManager = cameraManager;
    this.cameraContext = cameraContext;
    this.cameraId = cameraId;
  }

  @Override
  public final ktv a(Object voidObject) {
    RestartCameraReconnectionStrategy strategy = this.strategy;
    CameraManager2 cameraManager = this.cameraManager;
    CameraInternalConfig cameraContext = this.cameraContext;
    CameraSession cameraId = this.cameraId;
    Void v = (Void) voidObject;
    ktv<Void> future;
    // Checked again at this step because the manager can close between steps; a closed manager
    // yields kug.n() without any stream lookup.
    if (!cameraManager.isOpen()) {
      LogHelper.log(
          RestartCameraReconnectionStrategy.logger.b(),
          "Camera manager closed, recovery attempt aborted.",
          "com/google/android/apps/cameralite/camerastack/cameramanagers/disconnectionstrategies/RestartCameraReconnectionStrategy",
          "lambda$attemptCameraRecovery$2",
          'p',
          "RestartCameraReconnectionStrategy.java");
      future = kug.n();
    } else {
      kfe immutableMap = cameraContext.streamConfigMap;
      StreamType streamType;
      // Streams are preferred in the order frame store, viewfinder, capture, so a map holding only
      // viewfinder and capture uses the viewfinder config.
      if (immutableMap.containsKey(StreamType.FRAMESTORE_STREAM)) {
        streamType = StreamType.FRAMESTORE_STREAM;
      } else if (immutableMap.containsKey(StreamType.VIEWFINDER_STREAM)) {
        streamType = StreamType.VIEWFINDER_STREAM;
      } else {
        // A map with none of the three types throws IllegalStateException from a itself, rather
        // than returning a future.
        if (!immutableMap.containsKey(StreamType.CAPTURE_STREAM)) {
          throw new IllegalStateException("No streams available for use in camera recovery.");
        }
        streamType = StreamType.CAPTURE_STREAM;
      }
      StreamConfig streamConfig = (StreamConfig) immutableMap.get(streamType);
      // COOLDOWN_TIMEOUT, five seconds, bounds the aliveness check.
      future = strategy.cameraDependencies.checkAlivenessWithTimeout(cameraId, streamConfig, RestartCameraReconnectionStrategy.COOLDOWN_TIMEOUT);
    }
    return future;
  }
}
