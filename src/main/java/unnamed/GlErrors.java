package unnamed;

import android.opengl.GLES20;

/** Checks the GL error flag after a call. */
public final class GlErrors {
    public static final GlErrors INSTANCE = new GlErrors();

    private GlErrors() {
    }

    /** Throws when the last GL call, named by op, set an error. */
    public static void check(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new IllegalStateException(op + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
