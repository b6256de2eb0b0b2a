/*
 * Last step of HardwareCam3AController.setMeteringRegion. It takes the Rect produced by
 * SessionCallable as the target area, has MeteringHelper turn the viewfinder rect and touch point
 * into a metering request, submits that request with the controller's settings, and returns null
 * as the Void result.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public final class FocusAtPointFunction implements kah {
  public final HardwareCam3AController controller;
  public final Point point;
  public final Rect rect;
  
  public FocusAtPointFunction(final HardwareCam3AController controller, final Rect rect, final Point point) {
    this.controller = controller;
    this.rect = rect;
    this.point = point;
  }
  
  @Override
  public final Object a(final Object o) {
    final HardwareCam3AController controller = this.controller;
    final Rect rect = this.rect;
    final Point point = this.point;
    controller.cameraSession.submitRequest(controller.meteringHelper.createMeteringRequest(rect, point, (Rect)o, controller.cameraSession), controller.settings);
    return null;
  }
}
