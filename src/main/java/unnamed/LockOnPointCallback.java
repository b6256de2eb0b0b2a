/*
 * Receives a Rect from the preceding step and builds a metering request from it together with the
 * stored rectangle and point. It marks the controller for preset reapplication, adds the request
 * to the session and then sets the controller's preset as options.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/** Function for {@link LockOnPointTask}. */
public final class LockOnPointCallback implements Function2 {
  public final Unisoc3aController controller;
  public final Rect meteringRect;
  public final Point meteringPoint;

  public LockOnPointCallback(Unisoc3aController controller, Rect meteringRect, Point meteringPoint) {
    this.controller = controller;
    this.meteringRect = meteringRect;
    this.meteringPoint = meteringPoint;
  }

  @Override
  public Object apply(Object i) {
    Unisoc3aController controller = this.controller;
    Rect meteringRect = this.meteringRect;
    Point meteringPoint = this.meteringPoint;
    CameraRequest cameraRequest =
        controller.lensCapabilities.createMeteringRequest(
            meteringRect, meteringPoint, (Rect) i, controller.camera);
    // The flag is set before the request goes out, so an exposure change that runs afterwards sets
    // this preset instead of the default 3A config.
    controller.needsReapply = true;
    controller.camera.addRequest(cameraRequest);
    controller.camera.setOptions(controller.requestPreset);
    return null;
  }
}
