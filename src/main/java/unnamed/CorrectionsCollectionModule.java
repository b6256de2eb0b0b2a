/*
 * Turns a set of CharacteristicCorrection entries into a map from camera id to that camera's
 * key-to-override map. Keys in unsafeKeys are logged and dropped. A second correction for the same
 * camera and key throws IllegalArgumentException. The grouped maps are then copied into a kfe
 * builder, one entry per camera, and the built result is returned.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public final class CorrectionsCollectionModule {
    private static final kju logger = kju.h("com/google/android/apps/cameralite/camerastack/pck/CorrectionsCollectionModule");

    private static final kfx<CameraCharacteristics.Key<?>> unsafeKeys = kfx.s(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

    public static Map<CameraId, Map<CameraCharacteristics.Key<?>, Object>> provideCorrectionsMap(Set<CharacteristicCorrection<?>> characteristicCorrections) {
        Map<CameraId, Map<CameraCharacteristics.Key<?>, Object>> currentCorrections = new ArrayMap<>();
        for (CharacteristicCorrection<?> correction : characteristicCorrections) {
            CameraId cameraId = correction.cameraId;
            CameraCharacteristics.Key characteristic = correction.characteristic;
            Object override = correction.overrideValue;
            if (unsafeKeys.contains(characteristic)) {
                LogHelper.logWithArg(logger.c(), "Key %s cannot be overridden safely, skipping.", characteristic, "com/google/android/apps/cameralite/camerastack/pck/CorrectionsCollectionModule", "provideCorrectionsMap", '4', "CorrectionsCollectionModule.java");
            } else {
                currentCorrections.putIfAbsent(cameraId, new ArrayMap<>());
                Map<CameraCharacteristics.Key<?>, Object> keys = currentCorrections.get(cameraId);
                // Corrections that differ only in value are distinct members of the Set, so both
                // arrive here. For example, (A, FLASH_INFO_AVAILABLE, false) followed by (A,
                // FLASH_INFO_AVAILABLE, true) throws, while the same key for camera B is accepted.
                if (keys.containsKey(characteristic)) {
                    throw new IllegalArgumentException(String.format("CameraId %s already has a mapping for key %s. Old value: %s, New Value: %s", cameraId, characteristic, keys.get(characteristic), override));
                }
                // A null override is stored as well, and it later hides the device's value for
                // that key.
                keys.put(characteristic, override);
            }
        }
        kfc builder = kfe.f();
        for (Map.Entry<CameraId, Map<CameraCharacteristics.Key<?>, Object>> entry : currentCorrections.entrySet()) {
            builder.e(entry.getKey(), kfe.h(entry.getValue()));
        }
        return builder.b();
    }
}
