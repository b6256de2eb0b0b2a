/*
 * Async step that opens the camera for the requested configuration once the previous step
 * completes, passing any existing camera manager for reuse. It stores the resulting future on the
 * transition state before returning it.
 */
package unnamed;

import java.util.Optional;

public final class ModeTransitionStarter implements AsyncFunction {
  public final ModeTransitionState transitionState;
  public final CameraConfig3 cameraConfig;

  public ModeTransitionStarter(ModeTransitionState transitionState, CameraConfig3 cameraConfig) {
    this.transitionState = transitionState;
    this.cameraConfig = cameraConfig;
  }

  @Override
  public final ktv apply(Object unsafe) {
    ModeTransitionState transitionState = this.transitionState;
    CameraConfig3 requestedConfig = this.cameraConfig;
    // The input is only a completion signal, so its Void value is ignored.
    Void unused = (Void) unsafe;
    transitionState.cameraManagerBuilderFuture =
        transitionState.dependencies.open(
            requestedConfig, Optional.ofNullable(transitionState.cameraManager));
    return transitionState.cameraManagerBuilderFuture;
  }
}
