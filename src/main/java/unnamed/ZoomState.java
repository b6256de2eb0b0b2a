package unnamed;

/** A zoom view's zoom: its scale, the focus point that it zooms about, and whether the user made it. */
public final class ZoomState {
    public final float scale;
    public final float focusX;
    public final float focusY;
    public final boolean byUser;

    public ZoomState(float scale, float focusX, float focusY, boolean byUser) {
        this.scale = scale;
        this.focusX = focusX;
        this.focusY = focusY;
        this.byUser = byUser;
    }
}
