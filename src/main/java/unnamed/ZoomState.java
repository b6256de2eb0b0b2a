package unnamed;

/** A zoom view's zoom: its scale and the focus point that it zooms about. */
public final class ZoomState {
    public final float scale;
    public final float focusX;
    public final float focusY;

    public ZoomState(float scale, float focusX, float focusY) {
        this.scale = scale;
        this.focusX = focusX;
        this.focusY = focusY;
    }
}
