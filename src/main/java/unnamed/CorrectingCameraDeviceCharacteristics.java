/*
 * Answers camera2 characteristic queries for one camera, letting a per-camera override map win
 * over the wrapped delegate. get looks up the delegate's camera id in the corrections map. If that
 * camera's map contains the key, get returns the stored value, even a null one; otherwise it asks
 * the delegate. Accessors built on get, getOrDefault and getValueOrThrow therefore see overrides,
 * while isReprocessingSupported, getOutputSizes, getHighResolutionOutputSizes,
 * getOutputSizesForFormat and precache go straight to the delegate. The CameraFilter read at
 * construction steers how getMaxZoomRatio finds its answer.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public final class CorrectingCameraDeviceCharacteristics implements CameraCharacteristics2, DeviceCharacteristics {
    private static final kju LOG_TAG = kju.h("com/google/android/apps/cameralite/camerastack/pck/CorrectingCameraDeviceCharacteristics");
    /**
     * Only compared with BuildType.DEV to choose the log level for stream-configuration-map
     * requests.
     */
    private final BuildType correctionsSource;
    /**
     * Camera id to key to override value, in the shape built by
     * CorrectionsCollectionModule.provideCorrectionsMap.
     */
    private final Map<CameraId, Map<CameraCharacteristics.Key<?>, Object>> correctionsMap;
    private final CameraCharacteristics2 delegate;
    private final CameraFilter performanceConfig;

    public CorrectingCameraDeviceCharacteristics(BuildType correctionsSource, Map<CameraId, Map<CameraCharacteristics.Key<?>, Object>> correctionsMap, CameraCharacteristics2 delegate) {
        this.correctionsSource = correctionsSource;
        this.correctionsMap = correctionsMap;
        this.delegate = delegate;
        // Fetched once per instance; getMaxZoomRatio reads its zoomRatioEnabled flag on every
        // call.
        this.performanceConfig = CameraFilter.get();
    }

    @Override
    public final <V> V getValueOrThrow(CameraCharacteristics.Key<V> key) {
        V value = get(key);
        // Throws NullPointerException when neither an override nor the delegate supplies a value,
        // so callers never receive null.
        value.getClass();
        return value;
    }

    @Override
    public final <V> V get(CameraCharacteristics.Key<V> key) {
        Level level;
        // This request is only logged, at WARNING for DEV builds and FINE otherwise; the lookup
        // below still runs and returns the value.
        if (key.equals(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)) {
            if (BuildType.DEV.equals(this.correctionsSource)) {
                level = Level.WARNING;
            } else {
                level = Level.FINE;
            }
            LOG_TAG.a(level).E(StackTraceSize.SMALL).D("com/google/android/apps/cameralite/camerastack/pck/CorrectingCameraDeviceCharacteristics", "get", 109, "CorrectingCameraDeviceCharacteristics.java").log("Requesting the raw SCALER_STREAM_CONFIGURATION_MAP is expensive, consider using getSupportedOutputSizes() or getSupportedSurfaceTextureOutputSizes() instead.");
        }
        CameraId cameraId = this.delegate.getCameraId();
        // containsKey is checked on both maps, so an override stored as null still hides the
        // delegate's value instead of falling through to it.
        if (this.correctionsMap.containsKey(cameraId)) {
            Map<CameraCharacteristics.Key<?>, Object> characteristics = this.correctionsMap.get(cameraId);
            if (characteristics != null && characteristics.containsKey(key)) {
                return (V) characteristics.get(key);
            }
        }
        return this.delegate.get(key);
    }

    @Override
    public final <V> V getOrDefault(CameraCharacteristics.Key<V> key, V defaultValue) {
        // The default must be non-null even when the key has a value; a null default throws
        // NullPointerException before any lookup.
        defaultValue.getClass();
        V value = get(key);
        // A null from get, whether it comes from an override or from the delegate, yields the
        // default.
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    @Override
    public final boolean isReprocessingSupported() {
        return this.delegate.isReprocessingSupported();
    }

    @Override
    public final List<Size2> getOutputSizes() {
        return this.delegate.getOutputSizes();
    }

    @Override
    public final List<Size2> getJpegThumbnailSizes() {
        // Goes through getOrDefault, so an override of JPEG_AVAILABLE_THUMBNAIL_SIZES applies, and
        // a missing value falls back to EMPTY_SIZES.
        return CameraIdUtils.toSizeList(getOrDefault(CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES, EMPTY_SIZES));
    }

    @Override
    public final List<Size2> getHighResolutionOutputSizes(int format) {
        return this.delegate.getHighResolutionOutputSizes(format);
    }

    @Override
    public final List<Size2> getOutputSizesForFormat(int format) {
        return this.delegate.getOutputSizesForFormat(format);
    }

    @Override
    public final List<Integer> getAeAvailableModes() {
        return knw.e(getOrDefault(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, EMPTY_INTS));
    }

    @Override
    public final List<Integer> getAfAvailableModes() {
        throw null;
    }

    @Override
    public final List<Integer> getAwbAvailableModes() {
        throw null;
    }

    @Override
    public final int getHardwareLevel() {
        // A missing hardware level throws NullPointerException; the raw int is passed through
        // HardwareLevels.normalize.
        return HardwareLevels.normalize(getValueOrThrow(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL).intValue());
    }

    @Override
    public final void precache() {
        this.delegate.precache();
    }

    @Override
    public final int getSensorOrientation() {
        return getValueOrThrow(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
    }

    @Override
    public final CameraId getCameraId() {
        return this.delegate.getCameraId();
    }

    @Override
    public final float getMaxZoomRatio() {
        // When zoom ratio is enabled and CONTROL_ZOOM_RATIO_RANGE is present, its upper bound
        // wins: a range of 1.0 to 8.0 returns 8.0. Otherwise SCALER_AVAILABLE_MAX_DIGITAL_ZOOM is
        // used, or 1.0 when that is absent too.
        if (this.performanceConfig.zoomRatioEnabled) {
            Range<Float> zoomRatioRange = get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            if (zoomRatioRange != null) {
                return zoomRatioRange.getUpper().floatValue();
            }
        }
        return getOrDefault(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, Float.valueOf(1.0f)).floatValue();
    }

    @Override
    public final float getMinZoomRatio() {
        throw null;
    }

    @Override
    public final CameraFacing getLensFacing() {
        // Values follow camera2's LENS_FACING constants (0 front, 1 back, 2 external); any other
        // value throws AssertionError.
        int lensFacingInt = getValueOrThrow(CameraCharacteristics.LENS_FACING).intValue();
        if (lensFacingInt == 1) {
            return CameraFacing.BACK;
        }
        if (lensFacingInt == 0) {
            return CameraFacing.FRONT;
        }
        if (lensFacingInt != 2) {
            throw new AssertionError("Invalid Facing value returned.");
        }
        return CameraFacing.EXTERNAL;
    }

    @Override
    public final Rect getActiveArraySize() {
        return getValueOrThrow(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    }

    @Override
    public final boolean hasFlash() {
        throw null;
    }

    @Override
    public final boolean hasFlashUnit() {
        // A missing FLASH_INFO_AVAILABLE reads as no flash unit; DefaultCorrections overrides the
        // key to false.
        return getOrDefault(CameraCharacteristics.FLASH_INFO_AVAILABLE, false).booleanValue();
    }

    @Override
    public final boolean hasFlashAeMode() {
        List<Integer> aeModes = getAeAvailableModes();
        // 2 and 3 are camera2's CONTROL_AE_MODE_ON_AUTO_FLASH and CONTROL_AE_MODE_ON_ALWAYS_FLASH,
        // so the default AE override of {1} makes this false.
        return aeModes.contains(2) || aeModes.contains(3);
    }

    @Override
    public final boolean isLogicalMultiCamera() {
        throw null;
    }
}
