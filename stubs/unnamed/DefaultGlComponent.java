package unnamed;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

/**
 * A plain stand-in for the lens engine's GL processing, which is native and not rebuilt: it
 * applies no effect. frameUploader takes in the camera frame (a FrameDataFactory.TextureFrame);
 * textureProvider lends the texture that holds the processed frame for a format, which is the
 * camera texture itself (0 before any frame); drawProvider draws the effect into it, so draws
 * nothing. The uploaded frame is kept as it was handed over: its texture and matrix.
 */
public final class DefaultGlComponent implements GlComponent {
    public int currentTextureId;
    public final float[] currentMatrix = new float[16];

    public final Provider<Function1<Object, Object>> textureProvider = () -> format -> new LentTexture(currentTextureId);
    public final Provider<Function1<Object, Object>> drawProvider = () -> request -> UnitValue2.INSTANCE;

    public final Function1<Object, Object> frameUploader() {
        return frame -> {
            FrameDataFactory.TextureFrame textureFrame = (FrameDataFactory.TextureFrame) frame;
            this.currentTextureId = textureFrame.textureId;
            System.arraycopy(textureFrame.textureMatrix, 0, this.currentMatrix, 0, 16);
            return new LentTexture(textureFrame.textureId);
        };
    }

    /** The camera texture as lent: the camera owns it, so giving it back frees nothing. */
    static final class LentTexture implements TextureHandle {
        final int textureId;

        LentTexture(int textureId) {
            this.textureId = textureId;
        }

        @Override
        public int getTextureId() {
            return this.textureId;
        }

        @Override
        public void release() {
        }
    }
}
