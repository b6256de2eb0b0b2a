/*
 * Callable that asks the current state to focus on a region and touch point.
 * UiShimLayer.triggerFocusAtPoint passes the sensor region and touch point through unchanged.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.concurrent.Callable;

public final class TriggerFocusCallable implements Callable {
  public final CameraStateMachine2 stateMachine;
  public final Rect focusRegion;
  public final Point touchPoint;

  public TriggerFocusCallable(CameraStateMachine2 stateMachine, Rect focusRegion, Point touchPoint) {
    this.stateMachine = stateMachine;
    this.focusRegion = focusRegion;
    this.touchPoint = touchPoint;
  }

  @Override
  public final Object call() {
    CameraStateMachine2 stateMachine = this.stateMachine;
    Rect focusRegion = this.focusRegion;
    Point touchPoint = this.touchPoint;
    LogHelper.logWithArg(CameraStateMachine2.logger.b(), "Triggering focus in %s", stateMachine.stateMachine.getName(), "com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl", "lambda$triggerFocusAtPoint$4", (char) 137, "CameraStateMachineImpl.java");
    // Both values go to the state current when the task runs. The region and point objects are
    // held by reference, so later changes to them by the caller are seen here.
    stateMachine.stateMachine.triggerFocusAtPoint(focusRegion, touchPoint);
    return null;
  }
}
