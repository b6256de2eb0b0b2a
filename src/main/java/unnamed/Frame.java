package unnamed;

/**
 * A frame handed to the lens processor with what the camera knows of it: its fields of view, its
 * time, the size asked for it (Integer.MIN_VALUE while unset, so that the frame's own size is
 * used), and how it is turned: upright, unmirrored and unflipped unless the subclass says so.
 */
public abstract class Frame extends IdentityTransform {
    protected Frame() {
        // The subclass keeps its own time: getTimestamp.
    }

    public abstract float getHorizontalFieldOfView();

    public abstract float getVerticalFieldOfView();

    public abstract long getTimestamp();

    public Integer getWidth() {
        return Integer.MIN_VALUE;
    }

    public Integer getHeight() {
        return Integer.MIN_VALUE;
    }

    public int getRotation() {
        return 0;
    }

    public boolean isMirrored() {
        return false;
    }

    public boolean isFlipped() {
        return false;
    }
}
