/*
 * Characteristic queries implemented by CorrectingCameraDeviceCharacteristics;
 * CorrectingCharacteristicsProvider returns this type, and its toCorrected obtains it by casting.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public interface DeviceCharacteristics {
    boolean isReprocessingSupported();

    List<Size2> getOutputSizes();

    List<Integer> getAeAvailableModes();

    int getSensorOrientation();

    CameraFacing getLensFacing();

    Rect getActiveArraySize();

    boolean hasFlashUnit();

    boolean hasFlashAeMode();

    <V> V getOrDefault(CameraCharacteristics.Key<V> key, V defaultValue);

    <V> V get(CameraCharacteristics.Key<V> key);
}
