/*
 * Deferred setMeteringRegion call. It targets the wrapper's delegate rather than the wrapper
 * itself, so running it on the executor does not queue the work a second time.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public final class CropRegionTask implements AsyncCallable {

    public final Point size;

    public final ExecutingCameraControls controls;

    public final Rect cropRegion;

    public CropRegionTask(
            ExecutingCameraControls controls,
            Rect cropRegion,
            Point size) {
        this.controls = controls;
        this.cropRegion = cropRegion;
        this.size = size;
    }

    @Override
    public final ktv call() {
        var controls = this.controls;
        var region = this.cropRegion;
        var size = this.size;
        return controls.delegate.setMeteringRegion(region, size);
    }
}
