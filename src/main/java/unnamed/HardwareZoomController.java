/*
 * ActiveRegionSource wrapper holding a delegate and a CameraManager3 executor. ZoomTask reads the
 * delegate and casts it to HardwareZoomController2 to apply a zoom.
 */
package unnamed;

import android.graphics.Rect;

public final class HardwareZoomController implements ActiveRegionSource {

    public final ActiveRegionSource delegate;
    public final CameraManager3 executor;

    public HardwareZoomController(
            ActiveRegionSource delegate, 
            CameraManager3 executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<Rect> getRegion() {
        throw null;
    }
}
