/*
 * Wraps an Android Surface as an EGL window surface for GL ES 2 drawing: the constructor finds an
 * RGBA8888 config and makes the surface, start binds it with the shared GlContext after saving the
 * current binding, the caller draws and calls setPresentationTime and prepare to post each frame,
 * and stop restores the saved binding before release ends the surface.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * An EGL window surface on an output's Surface, drawn with the given context. start makes it
 * current and stop puts back what was current before; prepare swaps the drawn frame to the
 * Surface; release destroys it, and releases the Surface too when this surface made it.
 */
public final class WindowSurface implements SurfaceSource {
    public final Surface surface;
    public final GlContext context;
    public final boolean ownsSurface;
    public final EGLDisplay display;
    public EGLSurface eglSurface;
    private EGLDisplay previousDisplay;
    private EGLSurface previousDraw;
    private EGLSurface previousRead;
    private EGLContext previousContext;

    /** Throws IllegalArgumentException when no window surface can be made on the Surface. */
    public WindowSurface(Surface surface, GlContext context, boolean ownsSurface) {
        this.surface = surface;
        this.context = context;
        this.ownsSurface = ownsSurface;
        this.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The major and minor EGL versions land in version[0] and version[1].
        EGL14.eglInitialize(this.display, version, 0, version, 1);
        int[] configAttributes = {
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
            EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // At most one matching config is requested; a failed call and zero matches both throw.
        if (!EGL14.eglChooseConfig(this.display, configAttributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new IllegalArgumentException("No EGL config for a window surface: " + EGL14.eglGetError());
        }
        // The attribute list holds only its EGL_NONE terminator, so the surface takes the default
        // attributes.
        this.eglSurface = EGL14.eglCreateWindowSurface(this.display, configs[0], surface, new int[] {EGL14.EGL_NONE}, 0);
        if (this.eglSurface == null || this.eglSurface == EGL14.EGL_NO_SURFACE) {
            throw new IllegalArgumentException("Could not create a window surface: " + EGL14.eglGetError());
        }
    }

    @Override
    public final void start() {
        // The binding current on this thread is saved so that stop can restore it, for example
        // another surface and context that were drawing before.
        this.previousDisplay = EGL14.eglGetCurrentDisplay();
        this.previousDraw = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
        this.previousRead = EGL14.eglGetCurrentSurface(EGL14.EGL_READ);
        this.previousContext = EGL14.eglGetCurrentContext();
        if (!EGL14.eglMakeCurrent(this.display, this.eglSurface, this.eglSurface, this.context.eglContext)) {
            throw new IllegalStateException("eglMakeCurrent failed: " + EGL14.eglGetError());
        }
    }

    @Override
    public final void stop() {
        // A null saved context means start has not run since the last stop, so a stop without a
        // start, or a second stop, does nothing.
        if (this.previousContext == null) {
            return;
        }
        // When no display was current before, everything is unbound instead of restored.
        if (this.previousDisplay == null || this.previousDisplay == EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(this.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        } else {
            EGL14.eglMakeCurrent(this.previousDisplay, this.previousDraw, this.previousRead, this.previousContext);
        }
        this.previousContext = null;
    }

    @Override
    public final void prepare() {
        EGL14.eglSwapBuffers(this.display, this.eglSurface);
    }

    @Override
    public final void setPresentationTime(long nsecs) {
        // Sets the time, in nanoseconds, that the frame posted by the next prepare is stamped
        // with, so it must be called before prepare.
        EGLExt.eglPresentationTimeANDROID(this.display, this.eglSurface, nsecs);
    }

    @Override
    public final SurfaceRenderer getRenderer() {
        int[] size = new int[2];
        // Width goes into size[0] and height into size[1].
        EGL14.eglQuerySurface(this.display, this.eglSurface, EGL14.EGL_WIDTH, size, 0);
        EGL14.eglQuerySurface(this.display, this.eglSurface, EGL14.EGL_HEIGHT, size, 1);
        return new SurfaceRenderer(size[0], size[1]);
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final void release() {
        // Setting the field to EGL_NO_SURFACE after destroying it keeps a later release from
        // destroying it again.
        if (this.eglSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(this.display, this.eglSurface);
            this.eglSurface = EGL14.EGL_NO_SURFACE;
        }
        if (this.ownsSurface) {
            this.surface.release();
        }
    }
}
