/*
 * Applies a zoom by cropping. It checks that the controller is open and the scale is in range,
 * shrinks the active area around its centre, records the result and sets it as the session's crop
 * region.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;

public final class ZoomTask implements AsyncCallable {

    public final HardwareZoomController zoomController;
    public final float scaleFactor;

    public ZoomTask(
            HardwareZoomController zoomController, float scaleFactor) {
        this.zoomController = zoomController;
        this.scaleFactor = scaleFactor;
    }

    @Override
    public final ListenableFuture call() {
        HardwareZoomController zoomController = this.zoomController;
        float scaleFactor = this.scaleFactor;
        ActiveRegionSource delegate = zoomController.delegate;
        ListenableFuture result;
        try {
            try (TraceScope section = TraceContext.beginSection("HardwareZoomController::zoom")) {
                // The delegate must be a HardwareZoomController2; any other type fails the cast,
                // and the catch below turns that into a failed future.
                HardwareZoomController2 controller = (HardwareZoomController2) delegate;
                Preconditions.checkState(!controller.closed, "HardwareZoomController is closed.");
                float maxZoom = controller.session.getFrameStream().getCameraCharacteristics().getMaxZoomRatio();
                // With a max zoom of 4.0, for example, a scale of 0.5 or 5.0 fails here, while
                // both ends of the range are allowed.
                Preconditions2.checkArgument(scaleFactor >= 1.0F && scaleFactor <= maxZoom,
                        "Invalid scale factor: %s. Should be >= 1 and <= %s", scaleFactor, maxZoom);
                // Shrink the active array symmetrically by the scale factor.
                Rect rect = new Rect(0, 0, controller.activeArea.width(), controller.activeArea.height());
                rect.inset(HardwareZoomController2.computeCropOffset(controller.activeArea.width(), scaleFactor),
                        HardwareZoomController2.computeCropOffset(controller.activeArea.height(), scaleFactor));
                // zoomedArea and the session setting are both updated only after validation, so a
                // rejected scale leaves the previous crop in place.
                controller.zoomedArea = rect;
                controller.session.setSetting(CaptureRequest.SCALER_CROP_REGION, rect);
                result = Futures2.immediateNullFuture();
            }
        } catch (Throwable e) {
            result = Futures2.immediateFailedFuture(e);
        }
        return result;
    }
}
