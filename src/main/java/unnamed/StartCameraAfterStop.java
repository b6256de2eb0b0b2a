/*
 * The continuation that RecordingState2.startCamera runs once the recording completes. It resets
 * the stored video state to IDLE, then opens the camera for the new config with the old manager
 * attached, and that open future becomes the result.
 */
package unnamed;

import java.util.Optional;

public final class StartCameraAfterStop implements AsyncFunction {
  public final RecordingState2 recordingState;
  public final CameraConfig3 cameraConfig;

  public StartCameraAfterStop(RecordingState2 recordingState, CameraConfig3 cameraConfig) {
    this.recordingState = recordingState;
    this.cameraConfig = cameraConfig;
  }

  @Override
  public ListenableFuture2 apply(Object arg) {
    recordingState.resetToIdle();
    return recordingState.cameraOpener.open(
        cameraConfig, Optional.of(recordingState.videoCameraManager));
  }
}
