/*
 * Only step of the resume attempt. With the manager open, it flushes the session, picks one
 * configured stream and returns the aliveness checker's result for it within COOLDOWN_TIMEOUT.
 * With the manager closed, it logs and returns kmc.p().
 */
package unnamed;

public final class ResumeReconnectCallable implements krh {
  public final ResumeCameraReconnectionStrategy strategy;
  public final CameraManager2 cameraManager;
  public final CameraSession cameraId;
  public final CameraInternalConfig cameraContext;

  public ResumeReconnectCallable(ResumeCameraReconnectionStrategy strategy, CameraManager2 cameraManager, CameraSession cameraId, CameraInternalConfig cameraContext) {
    this.strategy = strategy;
    this.cameraManager = cameraManager;
    this.cameraId = cameraId;
    this.cameraContext = cameraContext;
  }

  @Override
  public final ktv a() {
    ResumeCameraReconnectionStrategy strategy = this.strategy;
    CameraManager2 cameraManager = this.cameraManager;
    CameraSession cameraId = this.cameraId;
    CameraInternalConfig cameraContext = this.cameraContext;
    ktv<Void> future;
    // A closed manager gets no flush and no stream lookup; this path returns kmc.p(), where the
    // restart steps use kug.n().
    if (!cameraManager.isOpen()) {
      LogHelper.log(ResumeCameraReconnectionStrategy.logger.b(),
          "Camera manager closed, recovery attempt aborted.",
          "com/google/android/apps/cameralite/camerastack/cameramanagers/disconnectionstrategies/ResumeCameraReconnectionStrategy",
          "lambda$attemptCameraRecovery$0",
          '<',
          "ResumeCameraReconnectionStrategy.java");
      future = kmc.p();
    } else {
      // The flush runs only on the open path, before the aliveness check starts.
      cameraId.flush();
      kfe immutableMap = cameraContext.streamConfigMap;
      StreamType streamType;
      // Preference order is frame store, then viewfinder, then capture; a map with only capture
      // and viewfinder uses viewfinder.
      if (immutableMap.containsKey(StreamType.FRAMESTORE_STREAM)) {
        streamType = StreamType.FRAMESTORE_STREAM;
      } else if (immutableMap.containsKey(StreamType.VIEWFINDER_STREAM)) {
        streamType = StreamType.VIEWFINDER_STREAM;
      } else {
        if (!immutableMap.containsKey(StreamType.CAPTURE_STREAM)) {
          // Reached after flush has already run, when none of the three stream types
          // is configured.
          throw new IllegalStateException("No streams available for use in camera recovery.");
        }
        streamType = StreamType.CAPTURE_STREAM;
      }
      StreamConfig streamConfig = (StreamConfig) immutableMap.get(streamType);
      // The chosen StreamConfig is checked against the flushed session, with a five-second limit.
      ktv<Void> b =
          strategy.cameraDependencies.checkAlivenessWithTimeout(
              cameraId, streamConfig, ResumeCameraReconnectionStrategy.COOLDOWN_TIMEOUT);

      future = b;
    }
    return future;
  }
}
