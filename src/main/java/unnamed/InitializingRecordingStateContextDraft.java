/*
 * Mutable holder for the three InitializingRecordingStateContext values, with no methods.
 */
package unnamed;

public final class InitializingRecordingStateContextDraft {
  public CameraStateMachine cameraStateMachine;
  public VideoCameraManager videoCameraManager;
  public ListenableFuture2 startRecordingFuture;
}
