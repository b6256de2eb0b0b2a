package unnamed;

/**
 * Data for one frame: horizontal and vertical field of view, a timestamp, a transform matrix, and
 * a release() call.
 */
public interface FrameInfo {

    public abstract float getHorizontalFieldOfView();

    public abstract long getTimestamp();

    public abstract float[] getTransformMatrix();

    public abstract float getVerticalFieldOfView();

    public abstract void release();
}
