package unnamed;

/**
 * Mutable holder for three stopping-state values, with no methods.
 */
public final class StoppingRecordingStateContextDraft {
  public CameraStateMachine cameraStateMachine;
  public Recording cameraManagerBuilder;
  public VideoCameraManager cameraStackConfig;
}
