/*
 * Read-only view of a camera's static characteristics: raw key access in three null-handling
 * forms, plus typed getters for sizes, 3A modes, facing, sensor, zoom, flash and capabilities.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import java.util.List;

public interface CameraCharacteristics2 {

    /**
     * Shared zero-length array that implementations pass as a fallback, so mode lists come back
     * empty rather than null.
     */
    int[] EMPTY_INTS = new int[0];

    Size[] EMPTY_SIZES = new Size[0];

    CameraId getCameraId();

    <V> V get(CameraCharacteristics.Key<V> key);

    <V> V getOrDefault(CameraCharacteristics.Key<V> key, V fallback);

    <V> V getValueOrThrow(CameraCharacteristics.Key<V> key);

    List<Size2> getOutputSizesForFormat(int targetFormat);

    List<Integer> getAeAvailableModes();

    CameraFacing getLensFacing();

    Rect getActiveArraySize();

    int getSensorOrientation();

    List<Size2> getOutputSizes();

    boolean isReprocessingSupported();

    List<Integer> getAfAvailableModes();

    List<Integer> getAwbAvailableModes();

    List<Size2> getJpegThumbnailSizes();

    float getMaxZoomRatio();

    List<Size2> getHighResolutionOutputSizes(int targetFormat);

    float getMinZoomRatio();

    int getHardwareLevel();

    boolean hasFlash();

    boolean isLogicalMultiCamera();

    /** Reads ahead of their first use the characteristics that are kept once read. */
    void precache();
}
