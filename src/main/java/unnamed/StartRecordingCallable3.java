/*
 * Callable for UiShimLayer.startRecording. It starts a recording in the current state with the
 * built VideoRequest and stores the recording the state returns in frameReference.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class StartRecordingCallable3 implements Callable {
  public final CameraStateMachine2 stateMachine;
  public final AtomicReference frameReference;
  public final VideoRequest recordingSettings;

  public StartRecordingCallable3(CameraStateMachine2 stateMachine, AtomicReference frameReference,
                                 VideoRequest videoRequest) {
    this.stateMachine = stateMachine;
    this.frameReference = frameReference;
    this.recordingSettings = videoRequest;
  }

  @Override
  public final Object call() {
    CameraStateMachine2 stateMachine2 = this.stateMachine;
    AtomicReference frameReference = this.frameReference;
    VideoRequest videoRequest = this.recordingSettings;
    LogHelper.logWithArg(CameraStateMachine2.logger.b(), "Starting recording in %s", stateMachine2.stateMachine.getName(),
        "com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl",
        "lambda$startRecording$10", (char) 235, "CameraStateMachineImpl.java");
    // The recording is stored rather than returned because call() returns null.
    // StartCameraContinuation reads the reference once this task's future is done. The request was
    // built from captureSettings when startRecording was called, not when this runs.
    frameReference.set(stateMachine2.stateMachine.startRecording(videoRequest));
    return null;
  }
}
