package unnamed;

import android.opengl.GLES20;

/**
 * Where the frames of a {@link SurfaceSource} are drawn: the surface's size, and the viewport and
 * scissor rectangles (x, y, width, height) within it, both the whole surface.
 */
public class SurfaceRenderer {
    public final int width;
    public final int height;
    public final int[] viewportRect;
    public final int[] scissorRect;

    public SurfaceRenderer(int width, int height) {
        this.width = width;
        this.height = height;
        this.viewportRect = new int[] {0, 0, width, height};
        this.scissorRect = new int[] {0, 0, width, height};
    }

    /** Puts back what a draw into a viewport may change: the default framebuffer, no scissor test. */
    public static void reset() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }
}
