package unnamed;

import android.view.Surface;

/**
 * Pairs metadata about a {@link Surface} used as camera output to an {@link OutputConfig}.
 */
public abstract class SurfaceConfigBase {
    public final StreamSpec cameraOutput;
    /**
     * Subclasses pass kug.p(surface) or kul.d() here, and pending subclasses also keep it under a
     * kul-typed field.
     */
    protected final ktv<Surface> surfaceFuture;

    public SurfaceConfigBase(final StreamSpec cameraOutput, final ktv<Surface> surfaceFuture) {
        this.cameraOutput = cameraOutput;
        this.surfaceFuture = surfaceFuture;
    }

    public abstract OutputConfig getSurfaceConfig();

    public final Surface getSurface() {
        kbg.p(surfaceFuture.isDone());
        return kug.m(surfaceFuture);
    }
}
