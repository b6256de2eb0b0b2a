/*
 * Turns a single tap into a focus request through the ViewfinderGestureController's collaborators,
 * but only when the focus checker accepts the current camera settings; the tap counts as consumed
 * either way.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.libraries.camera.viewfinder.Viewfinder;

/** Handles single taps on the viewfinder. */
final class TapToFocusListener extends GestureDetector.SimpleOnGestureListener {
  final ViewfinderGestureController controller;

  public TapToFocusListener(ViewfinderGestureController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent tapEvent) {
    ViewfinderGestureController controller = this.controller;
    if (controller.focusController.supportsMeteringRegions(
        controller.zoomAdjuster.getCameraSettings())) {
      // Axes 0 and 1 are MotionEvent.AXIS_X and AXIS_Y, truncated to whole pixels; the
      // viewfinder's drawing rect is passed with the point as its bounds.
      Point tapPoint = new Point((int) tapEvent.getAxisValue(0), (int) tapEvent.getAxisValue(1));
      Rect previewAreaRect = new Rect();
      Viewfinder viewfinder =
          (Viewfinder) controller.modeController.findViewInFragment(R.id.viewfinder);
      viewfinder.getDrawingRect(previewAreaRect);
      controller.exposureController.triggerFocusAtPoint(previewAreaRect, tapPoint);
      controller.modeHandler.stateMachine.whenReady(
          new TapToFocusEvent(tapPoint));

      // After a focus tap, exposure compensation is set back to 0 and the EV slider chart is sent
      // FOCUS_TAPPED.
      controller.exposureController.adjustExposureCompensation(0);
      controller.modeController.getSliderLayoutFragment().evSliderController.evStateChart.whenReady(
          PrimitiveArrayKind.FOCUS_TAPPED);
      Objects2.sendEvent(new CaptureStateEvent(), controller.activity);
    }
    // Returning true consumes the tap even when metering regions are unsupported.
    return true;
  }
}
