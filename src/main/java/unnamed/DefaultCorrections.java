/*
 * Supplies a fixed set of corrections for one camera: flash is reported unavailable, and AE modes
 * are reduced to {1}, camera2's CONTROL_AE_MODE_ON. As a result hasFlashUnit and hasFlashAeMode
 * both read false. createRecordingDestination wraps a file handle and throws NullPointerException
 * when it is null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Objects;

public final class DefaultCorrections {

    public static kfx<CharacteristicCorrection<?>> createDefaultCorrections(CameraId cameraId) {
        kfv pckProviderBuilder = kfx.h();
        int[] availableAeModesOverride = {1};
        pckProviderBuilder.j(CharacteristicCorrection.of(cameraId, CameraCharacteristics.FLASH_INFO_AVAILABLE, false));
        pckProviderBuilder.j(CharacteristicCorrection.of(cameraId, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, availableAeModesOverride));
        return pckProviderBuilder.g();
    }

    public static RecordingDestination createRecordingDestination(RecordingFileHandle recordingFileHandle) {
        return new RecordingDestination(Objects.requireNonNull(recordingFileHandle));
    }
}
