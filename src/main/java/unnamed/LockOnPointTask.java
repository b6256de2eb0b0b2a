/*
 * Starts a lock-on-point operation for the controller. After the kbg.q calls on the closed flag
 * and metering-region support, it cancels any earlier lock-on-point future. It then submits
 * SessionCallable, which reads the active region, on the controller's executor and passes
 * LockOnPointCallback to that future's g call. The resulting future is stored on the controller so
 * the next call can cancel it.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/** Async task to lock on point. */
public final class LockOnPointTask implements krh<Void> {
  public final Unisoc3aController controller;
  public final Rect meteringRect;
  public final Point meteringPoint;

  public LockOnPointTask(Unisoc3aController controller, Rect meteringRect, Point meteringPoint) {
    this.controller = controller;
    this.meteringRect = meteringRect;
    this.meteringPoint = meteringPoint;
  }

  @Override
  public ListenableFuture2<Void> a() {
    Unisoc3aController controller = this.controller;
    Rect meteringRect = this.meteringRect;
    Point meteringPoint = this.meteringPoint;
    kbg.q(!controller.closed, "UnisocPlatformsHardware3AController is now closed.");
    kbg.q(
        controller.lensCapabilities.hasMeteringRegions(),
        "LockOnPoint is not supported on this hardware.");
    if (controller.lockOnPointFuture != null) {
      controller.lockOnPointFuture.cancel(true);
    }
    controller.lockOnPointFuture =
        AsyncCalls.submitAsync(new SessionCallable(controller.session), controller.executor)
            .g(new LockOnPointCallback(controller, meteringRect, meteringPoint), controller.executor);
    return controller.lockOnPointFuture;
  }
}
