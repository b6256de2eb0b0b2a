/*
 * Async step that receives the session builder from the previous future, runs ViewfinderStarter on
 * the transition state's executor and returns the future that callAsync produces.
 */
package unnamed;

import android.view.Surface;

public final class ViewfinderStartFunction implements AsyncFunction {
  public final ModeTransitionState transitionState;
  public final Surface surface;

  public ViewfinderStartFunction(ModeTransitionState transitionState, Surface surface) {
    this.transitionState = transitionState;
    this.surface = surface;
  }

  @Override
  public final ListenableFuture2 apply(Object unsafe) {
    ModeTransitionState transitionState = this.transitionState;
    Surface surface = this.surface;
    CameraManager4 sessionBuilder = (CameraManager4) unsafe;
    return AsyncCalls.callAsync(new ViewfinderStarter(transitionState, sessionBuilder, surface), transitionState.executor);
  }
}
