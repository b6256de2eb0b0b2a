package unnamed;

import android.view.Surface;

/**
 * A version of {@link SurfaceConfigBase} that can have its underlying camera output
 * {@link Surface} deferred for later.
 */
abstract class PendingSurfaceConfig extends SurfaceConfigBase {
    public final PendingStreamSpec owner;

    public PendingSurfaceConfig(final PendingStreamSpec owner, final ktv<Surface> deferredSurface) {
        super(owner, deferredSurface);
        // Same object as cameraOutput, kept with the narrower PendingStreamSpec type.
        this.owner = owner;
    }

    /**
     * Attach a {@link Surface} to this config to use as an output for images from the camera.
     */
    public abstract void attachSurface(Surface surface);
}
