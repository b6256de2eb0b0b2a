/*
 * Relays SurfaceTexture frame notifications onto a Handler thread. The listener callback posts
 * this object, and run then latches the newest image into the texture. The EGL fields, the texture
 * slot and surfaceTexture are assigned by other code. run does nothing until surfaceTexture is
 * set.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class FrameAvailableRelay implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] EMPTY_INTS = {};
    public EGLDisplay display;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public final Handler handler;
    public SurfaceTexture surfaceTexture;
    /**
     * One slot, holding a single texture name.
     */
    public final int[] textures;

    public FrameAvailableRelay(Handler handler) {
        this.handler = handler;
        this.textures = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting moves updateTexImage onto the handler's thread, since it must run on the thread
        // whose GL context owns the texture.
        this.handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // Read once into a local, so a concurrent reset of the field cannot cause a null
        // dereference between check and use.
        if (surfaceTexture != null) {
            try {
                // A RuntimeException from the update is swallowed, so a failing update drops that
                // frame instead of propagating on the handler thread.
                surfaceTexture.updateTexImage();
            } catch (RuntimeException e) {
            }
        }
    }
}
