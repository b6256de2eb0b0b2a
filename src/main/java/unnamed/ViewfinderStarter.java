/*
 * Sets the viewfinder surface on a session builder and starts the session. The use-case config is
 * set only when frameStore equals CameraFacing.FRONT. The mode-0 TransitionEventConsumer becomes
 * the state listener, and the mode-1 one becomes the error listener unless the mode is VIDEO.
 */
package unnamed;

import android.view.Surface;

public final class ViewfinderStarter implements AsyncCallable {
  public final ModeTransitionState transitionState;
  public final CameraManager4 sessionBuilder;
  public final Surface surface;

  public ViewfinderStarter(ModeTransitionState transitionState, CameraManager4 sessionBuilder, Surface surface) {
    this.transitionState = transitionState;
    this.sessionBuilder = sessionBuilder;
    this.surface = surface;
  }

  @Override
  public final ktv call() {
    ModeTransitionState transitionState = this.transitionState;
    CameraManager4 sessionBuilder = this.sessionBuilder;
    sessionBuilder.setPreviewSurface(surface);
    if (CameraFacing.FRONT.equals(transitionState.frameStore)) {
      sessionBuilder.setUseCaseConfig(transitionState.cameraSessionListener);
    }
    sessionBuilder.setStateListener(new TransitionEventConsumer(transitionState));
    if (!CameraFeature.VIDEO.equals(transitionState.cameraStackMode)) {
      sessionBuilder.setErrorListener(new TransitionEventConsumer(transitionState, null));
    }
    // The start future is kept on the transition state, and ModeTransitionResultHandler clears it
    // once the manager arrives.
    transitionState.cameraManagerFuture = sessionBuilder.start();
    return transitionState.cameraManagerFuture;
  }
}
