package unnamed;

/** Holds the same fields as {@link StopRecordingArgs}.  */
public final class StopRecordingArgsBuilder {
  public CameraStateMachine cameraStateMachine;
  public VideoCameraManager videoCameraManager;
  public ListenableFuture2 stopRecordingFuture;
  public Recording camcorderRecording;
}
