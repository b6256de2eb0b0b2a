/*
 * A surface config whose OutputConfiguration exists up front and whose surface future is completed
 * by the first attachSurface call. That call sets the surface on the configuration through
 * OutputConfigCompat, then completes the future that getSurface reads.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Log;
import android.view.Surface;

/**
 * A {@link PendingSurfaceConfig} backed by an {@link OutputConfiguration} that exists before its
 * {@link Surface} does. The surface is set on that configuration once it is attached.
 */
final class DeferredConfig extends PendingSurfaceConfig {
    private final kul<Surface> deferredSurface;
    private final OutputConfiguration outputConfiguration;
    private final OutputConfig outputConfig;

    private boolean attached = false;

    public DeferredConfig(final PendingStreamSpec owner, final OutputConfiguration outputConfiguration) {
        super(owner, kul.d());
        // Same object as the superclass surfaceFuture, kept here with its concrete type so the
        // surface can be completed.
        this.deferredSurface = (kul<Surface>) surfaceFuture;
        this.outputConfiguration = outputConfiguration;
        this.outputConfig = new OutputConfigWrapper(outputConfiguration);
    }

    @Override
    public synchronized OutputConfig getSurfaceConfig() {
        return outputConfig;
    }

    @Override
    public void attachSurface(Surface surface) {
        // Only the first call goes on; later calls return without touching the configuration or
        // the future.
        synchronized (this) {
            if (attached) {
                return;
            }
            attached = true;
        }
        if (deferredSurface.isDone()) {
            return;
        }
        try {
            synchronized (this) {
                try {
                    OutputConfigCompat.setDeferredSurface(outputConfiguration, surface);
                } catch (Throwable t) {
                    // Complete the surface future regardless of any errors.
                    Log.i("OutputConfigs", "Error calling setDeferredSurface.", t);
                }
            }
            // Errors thrown here, rather than in setDeferredSurface, reach the outer catch and are
            // handed to m.
            deferredSurface.l(surface);
        } catch (Throwable t) {
            deferredSurface.m(t);
        }
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(cameraOutput);
        // A capacity of 16 covers the 15 characters of "DeferredConfig<" plus the closing ">".
        return new StringBuilder(valueOf.length() + 16).append("DeferredConfig<").append(valueOf).append(">").toString();
    }
}
