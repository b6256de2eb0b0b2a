/*
 * Deferred setExposureCompensation call holding one double. It calls the wrapper's delegate
 * directly with the stored value, so running it on the executor does not queue it again.
 */
package unnamed;

public final class ZoomRatioTask implements AsyncCallable {

    public final double zoomRatio;
    public final ExecutingCameraControls controls;

    public ZoomRatioTask(
            ExecutingCameraControls controls, double zoomRatio) {
        this.controls = controls;
        this.zoomRatio = zoomRatio;
    }

    @Override
    public final ktv call() {
        var controls = this.controls;
        double ratio = this.zoomRatio;
        return controls.delegate.setExposureCompensation(ratio);
    }
}
