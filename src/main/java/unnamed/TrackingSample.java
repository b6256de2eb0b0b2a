package unnamed;

/**
 * Frame info handed out by BitmapLoader.bitmapPool; release gives this same instance back to the
 * pool.
 */
public final class TrackingSample implements FrameInfo {
    /**
     * Holds -1 until a timestamp is assigned.
     */
    public long timestampNanos = -1L;
    public final float[] matrix = new float[16];
    public float gain;
    public float exposure;

    @Override
    public final float getVerticalFieldOfView() {
        // The vertical field of view is read from gain, and the horizontal one from exposure.
        return gain;
    }

    @Override
    public final float getHorizontalFieldOfView() {
        return exposure;
    }

    @Override
    public final void release() {
        BitmapLoader.bitmapPool.release(this);
    }

    @Override
    public final long getTimestamp() {
        return timestampNanos;
    }

    @Override
    public final float[] getTransformMatrix() {
        // Returns the live array, so a caller's writes change this sample.
        return matrix;
    }
}
