package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Base Output backed by an Android SurfaceTexture kept in a private field.
 */
public abstract class SurfaceTextureOutput implements Output {

    private final SurfaceTexture surfaceTexture;

    public SurfaceTextureOutput(SurfaceTexture surface) {
        this.surfaceTexture = surface;
    }

    @Override
    public CaptureMode2 getKind() {
        // throw null raises a NullPointerException, so getKind, getFormat and getSurfaceTexture
        // all need subclass overrides before use.
        throw null;
    }

    @Override
    public int getFormat() {
        throw null;
    }

    public SurfaceTexture getSurfaceTexture() {
        throw null;
    }

}
