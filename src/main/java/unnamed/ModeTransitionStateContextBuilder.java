package unnamed;

/** Collects the properties of a ModeTransitionStateContext; the caller checks the required ones. */
public final class ModeTransitionStateContextBuilder {
  public CameraStateMachine cameraStateMachine;
  public ListenableFuture2<? extends CameraManager4<? extends CameraManager2>> cameraManagerBuilderFuture;
  public CameraConfig3 cameraStackConfig;
}
