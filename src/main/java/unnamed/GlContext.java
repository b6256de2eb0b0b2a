package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;

/**
 * An EGL context that GL work runs in, and the helpers that act on the current one.
 */
public class GlContext {
    public final EGLContext eglContext;

    public GlContext(EGLContext eglContext) {
        this.eglContext = eglContext;
    }

    /** The context current on this thread; its EGLContext is EGL_NO_CONTEXT when there is none. */
    public static GlContext getCurrent() {
        return new GlContext(EGL14.eglGetCurrentContext());
    }

    /** Sets a parameter of the external texture that is bound now (36197 is GL_TEXTURE_EXTERNAL_OES). */
    public static void setTextureParameter(int name, int value) {
        GLES20.glTexParameteri(36197, name, value);
    }
}
