/*
 * Builds a CorrectingCameraDeviceCharacteristics around given characteristics. Each create call
 * pulls the build type and the corrections map from their providers and throws
 * NullPointerException if either yields null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Map;
import java.util.Objects;

public final class CorrectionFactory {
    /**
     * Despite its name, supplies the BuildType used as the corrections source.
     */
    private final uzm<BuildType> cameraIdProvider;
    private final uzm<Map<CameraId, Map<CameraCharacteristics.Key<?>, Object>>> correctionsMapProvider;

    public CorrectionFactory(uzm<BuildType> cameraIdProvider, uzm<Map<CameraId, Map<CameraCharacteristics.Key<?>, Object>>> correctionsMapProvider) {
        this.cameraIdProvider = cameraIdProvider;
        this.correctionsMapProvider = correctionsMapProvider;
    }

    public final CorrectingCameraDeviceCharacteristics create(CameraCharacteristics2 source) {
        return new CorrectingCameraDeviceCharacteristics(Objects.requireNonNull(cameraIdProvider.a()), Objects.requireNonNull(correctionsMapProvider.a()), source);
    }
}
