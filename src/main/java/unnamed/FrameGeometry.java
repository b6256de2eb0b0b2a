package unnamed;

/** A frame's size and its bounds as {left, top, right, bottom}. */
public final class FrameGeometry {
    public final int width;
    public final int height;
    public final int[] bounds;

    public FrameGeometry(int width, int height, int[] bounds) {
        this.width = width;
        this.height = height;
        this.bounds = bounds;
    }
}
