/*
 * Collects the settings of one shot and builds a PreCaptureProperty from them. Setters for object
 * fields throw NullPointerException on null. Setters for primitives box the value, so a null field
 * only ever means the setter was never called. build() gives the shot a new id, lists every unset
 * required field in one IllegalStateException, and otherwise passes everything to the
 * PreCaptureProperty constructor in its parameter order.
 */
package unnamed;

import java.util.Optional;

public final class ShotDataBuilder {
    private Long shutterClickCurrentTimeMs;
    private Long shutterClickElapsedTimeMs;
    private Integer rotationInDegrees;
    private Camera2 camera;
    /**
     * Not set by any setter; build() fills it from PreCaptureProperty.idCounter.
     */
    private Integer shotId;
    private Float zoomFactor;
    private Size2 finalImageSize;
    /**
     * Public and set directly by callers, but still required by build().
     */
    public PreCaptureLoggingData loggingData;
    private RetouchMode retouchMode;
    private CameraMode cameraMode;
    private HdrMode hdrMode;
    private FlashMode flashMode;
    private NightMode nightMode;
    private MirrorFrontCaptureMode mirrorFrontCaptureMode;
    private Boolean isCaptureIntent;
    /**
     * Passed to PreCaptureProperty unchecked; the marker constructor presets it to empty.
     */
    public Optional optionalValue;

    /**
     * Leaves optionalValue null, and build() passes that null on to PreCaptureProperty.
     */
    public ShotDataBuilder() {}

    public ShotDataBuilder(byte[] marker) {
        this.optionalValue = Optional.empty();
    }

    public final void setCamera(Camera2 camera) {
        if (camera == null) {
            throw new NullPointerException("Null camera");
        }
        this.camera = camera;
    }

    public final void setCaptureIntent(boolean isCaptureIntent) {
        this.isCaptureIntent = Boolean.valueOf(isCaptureIntent);
    }

    public final void setCameraMode(CameraMode cameraMode) {
        if (cameraMode == null) {
            throw new NullPointerException("Null cameraMode");
        }
        this.cameraMode = cameraMode;
    }

    public final void setFinalImageSize(Size2 finalImageSize) {
        if (finalImageSize == null) {
            throw new NullPointerException("Null finalImageSize");
        }
        this.finalImageSize = finalImageSize;
    }

    public final void setFlashMode(FlashMode flashMode) {
        if (flashMode == null) {
            throw new NullPointerException("Null flashMode");
        }
        this.flashMode = flashMode;
    }

    public final void setHdrMode(HdrMode hdrMode) {
        if (hdrMode == null) {
            throw new NullPointerException("Null hdrMode");
        }
        this.hdrMode = hdrMode;
    }

    public final void setMirrorFrontCaptureMode(MirrorFrontCaptureMode mirrorFrontCaptureMode) {
        if (mirrorFrontCaptureMode == null) {
            throw new NullPointerException("Null mirrorFrontCaptureMode");
        }
        this.mirrorFrontCaptureMode = mirrorFrontCaptureMode;
    }

    public final void setNightMode(NightMode nightMode) {
        if (nightMode == null) {
            throw new NullPointerException("Null nightMode");
        }
        this.nightMode = nightMode;
    }

    public final void setRetouchMode(RetouchMode retouchMode) {
        if (retouchMode == null) {
            throw new NullPointerException("Null retouchMode");
        }
        this.retouchMode = retouchMode;
    }

    public final void setRotationInDegrees(int rotationInDegrees) {
        this.rotationInDegrees = Integer.valueOf(rotationInDegrees);
    }

    public final void setZoomFactor(float zoomFactor) {
        this.zoomFactor = Float.valueOf(zoomFactor);
    }

    public final void setShutterClickCurrentTimeMs(long shutterClickCurrentTimeMs) {
        this.shutterClickCurrentTimeMs = Long.valueOf(shutterClickCurrentTimeMs);
    }

    public final void setShutterClickElapsedTimeMs(long shutterClickElapsedTimeMs) {
        this.shutterClickElapsedTimeMs = Long.valueOf(shutterClickElapsedTimeMs);
    }

    public final PreCaptureProperty build() {
        String missing;
        // Each build() call takes the next counter value even if it then throws, so a failed build
        // uses up an id: with the counter at 5, a build missing camera uses 6 and the retry gets
        // 7.
        if ((shotId = PreCaptureProperty.idCounter.incrementAndGet()) == null) {
            missing = " shotId";
        } else {
            missing = "";
        }
        // Each unset required field appends " name" in this fixed order, so the message lists
        // fields in check order.
        if (shutterClickCurrentTimeMs == null) {
            missing = missing.concat(" shutterClickCurrentTimeMs");
        }
        if (shutterClickElapsedTimeMs == null) {
            missing = String.valueOf(missing).concat(" shutterClickElapsedTimeMs");
        }
        if (camera == null) {
            missing = String.valueOf(missing).concat(" camera");
        }
        if (rotationInDegrees == null) {
            missing = String.valueOf(missing).concat(" rotationInDegrees");
        }
        if (cameraMode == null) {
            missing = String.valueOf(missing).concat(" cameraMode");
        }
        if (retouchMode == null) {
            missing = String.valueOf(missing).concat(" retouchMode");
        }
        if (isCaptureIntent == null) {
            missing = String.valueOf(missing).concat(" isCaptureIntent");
        }
        if (hdrMode == null) {
            missing = String.valueOf(missing).concat(" hdrMode");
        }
        if (flashMode == null) {
            missing = String.valueOf(missing).concat(" flashMode");
        }
        if (nightMode == null) {
            missing = String.valueOf(missing).concat(" nightMode");
        }
        if (finalImageSize == null) {
            missing = String.valueOf(missing).concat(" finalImageSize");
        }
        if (loggingData == null) {
            missing = String.valueOf(missing).concat(" loggingData");
        }
        if (zoomFactor == null) {
            missing = String.valueOf(missing).concat(" zoomFactor");
        }
        if (mirrorFrontCaptureMode == null) {
            missing = String.valueOf(missing).concat(" mirrorFrontCaptureMode");
        }
        // optionalValue is not among the checked fields, so an empty or null value still builds.
        if (missing.isEmpty()) {
            return new PreCaptureProperty(shotId.intValue(), shutterClickCurrentTimeMs.longValue(), shutterClickElapsedTimeMs.longValue(), camera, rotationInDegrees.intValue(), cameraMode, retouchMode, optionalValue, isCaptureIntent.booleanValue(), hdrMode, flashMode, nightMode, finalImageSize, loggingData, zoomFactor.floatValue(), mirrorFrontCaptureMode);
        }
        String valueOf = String.valueOf(missing);
        // With camera and zoomFactor unset, the message is "Missing required properties: camera
        // zoomFactor".
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
