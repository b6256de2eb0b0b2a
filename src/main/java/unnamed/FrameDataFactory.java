package unnamed;

/**
 * Makes the frames that the renderer hands to the GL component: a camera texture with its
 * matrices, sizes, fields of view, rotation, facing and capture mode. Frames come from a pool and
 * go back to it through recycle, once the component is done with them.
 */
public abstract class FrameDataFactory {
    static final ObjectPool<TextureFrame> POOL = new ObjectPool<>(4);

    /** A camera frame held in a GL texture; timestampNanos is its SurfaceTexture time. */
    public static final class TextureFrame extends FrameData {
        public int textureId;
        public int target;
        public long timestampNanos;
        public final float[] textureMatrix = new float[16];
        public final float[] transform = new float[16];
        public int width;
        public int height;
        public int outputWidth;
        public int outputHeight;
        public float horizontalFieldOfView;
        public float verticalFieldOfView;
        public int rotation;
        public boolean facingFront;
        public CaptureMode3 captureMode;
    }

    public static FrameData create(int textureId, int target, long timestampNanos, float[] textureMatrix,
            float[] transform, int width, int height, int outputWidth, int outputHeight,
            float horizontalFieldOfView, float verticalFieldOfView, int rotation, boolean facingFront,
            CaptureMode3 captureMode) {
        TextureFrame frame;
        synchronized (POOL) {
            frame = POOL.acquire();
        }
        if (frame == null) {
            frame = new TextureFrame();
        }
        frame.textureId = textureId;
        frame.target = target;
        frame.timestampNanos = timestampNanos;
        System.arraycopy(textureMatrix, 0, frame.textureMatrix, 0, 16);
        System.arraycopy(transform, 0, frame.transform, 0, 16);
        frame.width = width;
        frame.height = height;
        frame.outputWidth = outputWidth;
        frame.outputHeight = outputHeight;
        frame.horizontalFieldOfView = horizontalFieldOfView;
        frame.verticalFieldOfView = verticalFieldOfView;
        frame.rotation = rotation;
        frame.facingFront = facingFront;
        frame.captureMode = captureMode;
        return frame;
    }

    /** Gives a frame made by create back to the pool. */
    public final void recycle(FrameData frame) {
        if (frame instanceof TextureFrame) {
            synchronized (POOL) {
                POOL.release((TextureFrame) frame);
            }
        }
    }
}
