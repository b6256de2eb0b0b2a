package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

/**
 * An immutable {@link SurfaceConfigBase} implementation that can be produced from a
 * {@link StreamSpec} and {@link Surface} directly.
 */
final class SurfaceConfig extends SurfaceConfigBase {
    /**
     * Null when OutputConfigurations.create returned null. All fields are final, so
     * getSurfaceConfig takes no lock, unlike the pending configs.
     */
    private final OutputConfig surfaceConfig;

    public SurfaceConfig(final StreamSpec cameraOutput, final Surface surface,
                  final OutputConfiguration outputConfiguration) {
        super(cameraOutput, kug.p(surface));
        this.surfaceConfig = (outputConfiguration == null)
                ? null : new OutputConfigWrapper(outputConfiguration);
    }

    /**
     * Produces a {@link SurfaceConfig} from a {@link StreamSpec} and {@link Surface}.
     */
    public static SurfaceConfig fromSurface(StreamSpec cameraOutput, Surface surface) {
        // The configuration is created here, up front, from a surface that already exists.
        return new SurfaceConfig(cameraOutput, surface, OutputConfigurations.create(cameraOutput, surface));
    }

    @Override
    public OutputConfig getSurfaceConfig() {
        return surfaceConfig;
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(cameraOutput);
        // 15 is "SurfaceConfig<" (14) plus ">" (1).
        return new StringBuilder(valueOf.length() + 15).append("SurfaceConfig<").append(valueOf).append(">").toString();
    }
}
