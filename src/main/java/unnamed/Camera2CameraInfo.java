/*
 * Reports one camera's static characteristics through CameraCharacteristics2 by reading keys from
 * the held characteristics object. Typed getters go through get, getOrDefault or getValueOrThrow,
 * and array results are turned into lists, with EMPTY_INTS or an empty list used when a key or map
 * is missing. The stream configuration map is read once under a lock, inside a tracer section; a
 * failed read is logged and returned as null. Quirk flags gate ZSL reprocessing, high-resolution
 * sizes and zoom-ratio reporting.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;

import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Ints;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class Camera2CameraInfo implements CameraCharacteristics2 {

    private final CameraId cameraId;

    /**
     * Every key lookup reads the characteristics field of this holder.
     */
    public final CameraCharacteristicsHolder cameraCharacteristics;

    /**
     * Copied in the constructor, so later changes to the caller's set are not seen; its size
     * decides isLogicalMultiCamera.
     */
    public final ImmutableSet<CameraId> physicalCameraIds;

    /**
     * Its flags are checked by isReprocessingSupported, getHighResolutionOutputSizes and both zoom
     * ratio methods.
     */
    private final CameraFilter deviceQuirks;

    private final CameraConfigSource tracer;

    private final ConfigFactory logger;

    /**
     * Guarded by lock; stays null until a read succeeds, so a failed read is tried again on the
     * next call.
     */
    private StreamConfigurationMap streamConfigMap = null;

    private final Object lock = new Object();

    public Camera2CameraInfo(
        CameraId cameraId,
        CameraCharacteristicsHolder cameraCharacteristics,
        Set<CameraId> physicalCameraIds,
        CameraFilter deviceQuirks,
        CameraConfigSource tracer,
        ConfigFactory logger
    ) {
        this.cameraId = cameraId;
        this.cameraCharacteristics = cameraCharacteristics;
        this.physicalCameraIds = ImmutableSet.copyOf(physicalCameraIds);
        this.deviceQuirks = deviceQuirks;
        this.tracer = tracer;
        // The factory itself is not kept, only the logger it creates under the "Characteristics"
        // tag.
        this.logger = logger.createLogger("Characteristics");
    }

    @Override
    public CameraId getCameraId() {
        return cameraId;
    }

    /**
     * Returns the value associated with a particular metadata key.
     *
     * @param key The metadata field to read.
     * @return The value for that key, or {@code null} if the field is not set.
     */
    @Override
    public <V> V get(CameraCharacteristics.Key<V> key) {
        // A null key fails here with NullPointerException before the platform lookup is reached.
        Objects.requireNonNull(key);
        return cameraCharacteristics.characteristics.get(key);
    }

    @Override
    public <V> V getOrDefault(CameraCharacteristics.Key<V> key, V fallback) {
        Objects.requireNonNull(key);
        // Both arguments must be non-null, so the result is never null: either the stored value or
        // the fallback.
        Objects.requireNonNull(fallback);

        V result = get(key);
        if (result != null) {
            return result;
        }
        return fallback;
    }

    @Override
    public List<Size2> getOutputSizesForFormat(int format) {
        StreamConfigurationMap configs = getStreamConfigurationMap();
        // A failed map read gives an empty list instead of an exception.
        if (configs == null) {
            return Collections.emptyList();
        }
        return Size2s.toSize2List(configs.getOutputSizes(format));
    }

    @Override
    public List<Integer> getAeAvailableModes() {
        // When the key is absent, the shared EMPTY_INTS makes this an empty list; Ints.asList
        // returns a fixed-size view over the array.
        return Ints.asList(
            getOrDefault(
                CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES,
                CameraCharacteristics2.EMPTY_INTS
            )
        );
    }

    @Override
    public CameraFacing getLensFacing() {
        // LENS_FACING must be present; if it is absent, getValueOrThrow throws before the value is
        // unboxed.
        int facing = getValueOrThrow(CameraCharacteristics.LENS_FACING);
        if (facing == CameraMetadata.LENS_FACING_BACK) {
            return CameraFacing.BACK;
        } else if (facing == CameraMetadata.LENS_FACING_FRONT) {
            return CameraFacing.FRONT;
        } else {
            // Any value other than back or front falls through to EXTERNAL.
            return CameraFacing.EXTERNAL;
        }
    }

    @Override
    public Rect getActiveArraySize() {
        return getValueOrThrow(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    }

    @Override
    public int getSensorOrientation() {
        return getValueOrThrow(CameraCharacteristics.SENSOR_ORIENTATION);
    }

    @Override
    public List<Size2> getOutputSizes() {
        StreamConfigurationMap configs = getStreamConfigurationMap();
        if (configs == null) {
            return Collections.emptyList();
        }
        // These sizes are keyed by the SurfaceTexture output class rather than by an image format
        // constant.
        return Size2s.toSize2List(configs.getOutputSizes(SurfaceTexture.class));
    }

    @Override
    public void precache() {
        // The result is discarded; the call only fills the cache so later size queries skip the
        // creation work.
        getStreamConfigurationMap();
    }

    /** Lazily reads the stream configuration map; returns null if it cannot be obtained. */
    public StreamConfigurationMap getStreamConfigurationMap() {
        // The lock makes the first creation happen once even when threads race, and every caller
        // gets the same cached map.
        synchronized (lock) {
            if (streamConfigMap == null) {
                try {
                    tracer.beginSection("StreamConfigurationMap(" + cameraId.id + ")#create");
                    streamConfigMap = get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                    );
                } catch (Exception e) {
                    logger.error(
                        "Unable to obtain StreamConfigurationMap for camera " + cameraId.id, e
                    );
                    // The finally block still ends the tracer section on this path, so begin and
                    // end stay paired.
                    return null;
                } finally {
                    tracer.endSection();
                }
            }
            return streamConfigMap;
        }
    }

    /**
     * Returns {@code false} if the device quirks disable ZSL, otherwise whether the
     * ZSL capture request key is available.
     */
    @Override
    public boolean isReprocessingSupported() {
        // When the quirk is off, the available capture request keys are never queried.
        if (!deviceQuirks.zslEnabled) {
            return false;
        }

        try {
            return cameraCharacteristics.characteristics.getAvailableCaptureRequestKeys()
                .contains(CaptureRequest.CONTROL_ENABLE_ZSL);
        } catch (NoSuchFieldError e) {
            // The ZSL key may not exist on this platform.
            return false;
        }
    }

    @Override
    public List<Integer> getAfAvailableModes() {
        return Ints.asList(
            getOrDefault(
                CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES,
                CameraCharacteristics2.EMPTY_INTS
            )
        );
    }

    @Override
    public List<Integer> getAwbAvailableModes() {
        return Ints.asList(
            getOrDefault(
                CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES,
                CameraCharacteristics2.EMPTY_INTS
            )
        );
    }

    @Override
    public List<Size2> getJpegThumbnailSizes() {
        throw null;
    }

    @Override
    public <V> V getValueOrThrow(CameraCharacteristics.Key<V> key) {
        // Getters that unbox the result (lens facing, sensor orientation, hardware level) throw
        // NullPointerException here when their key is absent.
        return Objects.requireNonNull(get(key));
    }

    @Override
    public List<Size2> getHighResolutionOutputSizes(int format) {
        // A disabled quirk and a missing map both return kez.of() without querying sizes.
        if (!deviceQuirks.highResolutionEnabled) {
            return kez.of();
        }

        StreamConfigurationMap configs = getStreamConfigurationMap();
        if (configs == null) {
            return kez.of();
        }

        return Size2s.toSize2List(configs.getHighResolutionOutputSizes(format));
    }

    @Override
    public float getMaxZoomRatio() {
        // The upper bound of the zoom ratio range takes priority, then max digital zoom, then 1.0.
        // Example: a range of 0.6 to 10 gives 10; with no range and a max digital zoom of 8, the
        // result is 8.
        if (deviceQuirks.zoomRatioEnabled) {
            Range<Float> range =
                get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            if (range != null) {
                return range.getUpper();
            }
        }

        return getOrDefault(
            CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM,
            1.0f
        );
    }

    @Override
    public float getMinZoomRatio() {
        // Same gate as getMaxZoomRatio. Example: a range of 0.6 to 10 gives 0.6; with the quirk
        // off or no range, the result is 1.0.
        if (deviceQuirks.zoomRatioEnabled) {
            Range<Float> range =
                get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            if (range != null) {
                return range.getLower();
            }
        }

        return 1.0f;
    }

    @Override
    public int getHardwareLevel() {
        int supportedHardwareLevel =
            getValueOrThrow(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

        return HardwareLevels.normalize(supportedHardwareLevel);
    }

    @Override
    public boolean hasFlash() {
        // An absent flash key counts as no flash.
        return getOrDefault(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
    }

    @Override
    public boolean isLogicalMultiCamera() {
        int[] availableCapabilities =
            getOrDefault(
                CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                EMPTY_INTS
            );

        // True only if the logical multi-camera capability is listed and more than one physical id
        // exists. Example: the capability with ids {2, 3} gives true, with {2} alone gives false,
        // and without the capability it is false.
        boolean isLogicalMultiCamera = false;
        for (int capability : availableCapabilities) {
            if (capability ==
                CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA) {
                isLogicalMultiCamera = (physicalCameraIds.size() > 1);
                // The first match decides the result, so the scan stops there.
                break;
            }
        }

        return isLogicalMultiCamera;
    }
}
