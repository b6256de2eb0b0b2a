/*
 * OpenGL ES 2.0 helpers. Rotation arithmetic folds a fixed offset in with opposite signs for the
 * front and back cases. Another helper creates and binds an external texture. A third applies a
 * scale-and-recenter step to a pooled transform matrix.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlUtils {
    public static final TypedPair<Integer, Boolean> ZERO_PAIR = new TypedPair<>(0, Boolean.FALSE);
    public static final TypedPair<Integer, Boolean> ONE_PAIR = new TypedPair<>(1, Boolean.FALSE);
    public static final AtomicBoolean flag = new AtomicBoolean(false);
    
    /**
     * The front case subtracts the offset and the back case adds it. For rotation 90 and offset
     * 270, front gives (90-270+360)%360 = 180 and back gives 360%360 = 0. The +360 keeps the front
     * result non-negative for inputs from 0 to 359.
     */
    public static final int rotate(int rotation, int frontOffset, boolean isFrontCamera) {
        if (isFrontCamera) {
            return (rotation - frontOffset + 360) % 360;
        }
        return (rotation + frontOffset) % 360;
    }
    
    /**
     * Mirrors rotate with the signs swapped, so rotateInverse(rotate(r, o, f), o, f) returns r for
     * r and o from 0 to 359.
     */
    public static final int rotateInverse(int rotation, int frontOffset, boolean isFrontCamera) {
        if (isFrontCamera) {
            return (rotation + frontOffset) % 360;
        }
        return (rotation - frontOffset + 360) % 360;
    }
    
    /**
     * True for 90 and 270; false for 0 and 180.
     */
    public static final boolean isSideways(int rotation) {
        return rotation % 180 != 0;
    }
    
    /**
     * Returns the generated texture name and leaves it bound to the external target. The four
     * setTextureParameter calls run while it is bound.
     */
    public static final int createTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int textureId = textures[0];
        // 36197 is GL_TEXTURE_EXTERNAL_OES
        GLES20.glBindTexture(36197, textureId);
        GlContext.setTextureParameter(10241, 9729);
        GlContext.setTextureParameter(10240, 9729);
        GlContext.setTextureParameter(10242, 33071);
        GlContext.setTextureParameter(10243, 33071);
        return textureId;
    }
    
    /**
     * ratio is the source aspect, with width and height swapped when rotated, divided by the
     * target aspect. Each axis scale is at least 1, so at most one axis grows. For a 1080x1920
     * target and a 1920x1080 source that is not rotated, ratio is about 3.16, giving scaleX 1 and
     * scaleY about 3.16. When rotated, ratio is 1 and neither axis scales.
     */
    public static final void applyFitScale(TransformMatrix transform, float targetWidth, float targetHeight, float sourceWidth, float sourceHeight, boolean rotated)
    {
        float targetAspect = targetWidth / targetHeight;
        float ratio;
        if (rotated) {
            ratio = sourceHeight / sourceWidth / targetAspect;
        } else {
            ratio = sourceWidth / sourceHeight / targetAspect;
        }
        TypedPair scalePair;
        if (rotated) {
            scalePair = new TypedPair<>(Math.max(ratio, 1.0F), Math.max(1.0F / ratio, 1.0F));
        } else {
            scalePair = new TypedPair<>(Math.max(1.0F / ratio, 1.0F), Math.max(ratio, 1.0F));
        }
        float scaleX = ((Number) scalePair.first).floatValue();
        float scaleY = ((Number) scalePair.second).floatValue();
        // The scratch array goes back to the transform's pool right after multiply, so nothing
        // should keep a reference to it.
        float[] matrix = ((FloatArrayPool) transform.pool).obtain();
        Matrix.setIdentityM(matrix, 0);
        Matrix.scaleM(matrix, 0, scaleX, scaleY, 1.0F);
        transform.multiply(matrix);
        ((FloatArrayPool) transform.pool).recycle(matrix);
        transform.translate((1.0F - scaleX) * 0.5F, (1.0F - scaleY) * 0.5F);
    }
}
