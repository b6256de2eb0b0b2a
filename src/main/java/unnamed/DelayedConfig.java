/*
 * A surface config that has no OutputConfiguration until the first attachSurface call builds one
 * from the stream spec and the given surface, then completes the surface future.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

/**
 * A {@link PendingSurfaceConfig} whose {@link OutputConfiguration} is only created once a
 * {@link Surface} is attached.
 */
final class DelayedConfig extends PendingSurfaceConfig {
    private final kul<Surface> deferredSurface;
    private boolean attached = false;
    private OutputConfig surfaceConfig;

    public DelayedConfig(final PendingStreamSpec owner) {
        super(owner, kul.d());
        this.deferredSurface = (kul<Surface>) surfaceFuture;
        this.surfaceConfig = null;
    }

    @Override
    public synchronized OutputConfig getSurfaceConfig() {
        // Returns null before a surface is attached, and stays null if OutputConfigurations.create
        // returned null.
        return surfaceConfig;
    }

    @Override
    public void attachSurface(Surface surface) {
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
            // Built outside the lock; only the field write below is synchronized.
            OutputConfiguration outputConfiguration = OutputConfigurations.create(cameraOutput, surface);
            if (outputConfiguration != null) {
                synchronized (this) {
                    surfaceConfig = new OutputConfigWrapper(outputConfiguration);
                }
            }
            // The future is completed with the surface even when no configuration could be built.
            deferredSurface.l(surface);
        } catch (Throwable t) {
            deferredSurface.m(t);
        }
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(cameraOutput);
        // A capacity of 15 is the 14 characters of "DelayedConfig<" plus ">".
        return new StringBuilder(valueOf.length() + 15).append("DelayedConfig<").append(valueOf).append(">").toString();
    }
}
