package unnamed;

import android.view.Surface;

/**
 * Base Output backed by an Android Surface kept in a private field.
 */
public abstract class SurfaceOutput implements Output {

    private final Surface surface;

    public SurfaceOutput(Surface surface) {
        this.surface = surface;
    }

    @Override
    public CaptureMode2 getKind() {
        // throw null raises a NullPointerException, so a subclass must override this and the other
        // two getters before they are called.
        throw null;
    }

    @Override
    public int getFormat() {
        throw null;
    }

    public Surface getSurface() {
        throw null;
    }

}
