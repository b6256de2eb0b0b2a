/*
 * Mutable holder for the three ModeTransitionStateContext values, with no methods.
 */
package unnamed;

public final class ModeTransitionStateContextDraft {
  public CameraStateMachine cameraStateMachine;
  public ListenableFuture2 cameraManagerBuilderFuture;
  public CameraConfig3 cameraStackConfig;
}
