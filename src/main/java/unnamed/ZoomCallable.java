/*
 * Callable that passes a zoom factor to the current state. UiShimLayer.zoom queues it with the
 * machine's executor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ZoomCallable implements Callable {
  public final CameraStateMachine2 stateMachine;
  public final float zoomFactor;

  public ZoomCallable(CameraStateMachine2 stateMachine, float zoomFactor) {
    this.stateMachine = stateMachine;
    this.zoomFactor = zoomFactor;
  }

  @Override
  public final Object call() {
    CameraStateMachine2 stateMachine = this.stateMachine;

    float zoomFactor = this.zoomFactor;
    CameraStateMachine2.logger
        .b()
        .D("com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl",
                "lambda$zoom$7", 183, "CameraStateMachineImpl.java")
        .x("Zooming to %s in %s", zoomFactor, stateMachine.stateMachine.getName());
    // The factor is not checked here, and the state current when the task runs receives it.
    stateMachine.stateMachine.zoom(zoomFactor);
    return null;
  }
}
