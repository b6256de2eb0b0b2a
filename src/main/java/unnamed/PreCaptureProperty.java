/*
 * Carries one shot's settings as a value: id and two timestamps, the camera, rotation, the mode
 * choices, an optional save Uri, the final size, logging data and zoom. builder() hands out a
 * ShotDataBuilder with several modes preset to off. The three getters read parts of the camera.
 * equals, hashCode and toString treat every field as part of the value.
 * ProcessingMode.fromPreCaptureProperty and RotationCalculator read the mode fields from it.
 */
package unnamed;

import android.net.Uri;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

public final class PreCaptureProperty {

    /**
     * Static, so one counter starting at 0 is shared by all instances.
     */
    static final AtomicInteger idCounter = new AtomicInteger(0);

    public int shotId;
    public long shutterClickCurrentTimeMs;
    public long shutterClickElapsedTimeMs;
    public Camera2 camera;
    public int rotationInDegrees;
    public CameraMode cameraMode;
    public RetouchMode retouchMode;
    public Optional fileUriToSave;
    public boolean isCaptureIntent;
    public HdrMode hdrMode;
    public FlashMode flashMode;
    public NightMode nightMode;
    public Size2 finalImageSize;
    public PreCaptureLoggingData loggingData;
    public float zoomFactor;
    public MirrorFrontCaptureMode mirrorFrontCaptureMode;

    public PreCaptureProperty() {
    }

    /**
     * Stores every argument as given, with no null checks; equals and hashCode later dereference
     * the object fields, so those must be non-null.
     */
    public PreCaptureProperty(int shotId, long shutterClickCurrentTimeMs, long shutterClickElapsedTimeMs,
            Camera2 camera, int rotationInDegrees, CameraMode cameraMode, RetouchMode retouchMode,
            Optional<Uri> fileUriToSave, boolean isCaptureIntent, HdrMode hdrMode, FlashMode flashMode,
            NightMode nightMode, Size2 finalImageSize, PreCaptureLoggingData loggingData, float zoomFactor,
            MirrorFrontCaptureMode mirrorFrontCaptureMode) {
        this.shotId = shotId;
        this.shutterClickCurrentTimeMs = shutterClickCurrentTimeMs;
        this.shutterClickElapsedTimeMs = shutterClickElapsedTimeMs;
        this.camera = camera;
        this.rotationInDegrees = rotationInDegrees;
        this.cameraMode = cameraMode;
        this.retouchMode = retouchMode;
        this.fileUriToSave = fileUriToSave;
        this.isCaptureIntent = isCaptureIntent;
        this.hdrMode = hdrMode;
        this.flashMode = flashMode;
        this.nightMode = nightMode;
        this.finalImageSize = finalImageSize;
        this.loggingData = loggingData;
        this.zoomFactor = zoomFactor;
        this.mirrorFrontCaptureMode = mirrorFrontCaptureMode;
    }

    /**
     * Presets retouch, HDR, night mode and mirror front capture to their OFF values and
     * isCaptureIntent to false, so callers override these only when needed; the remaining values
     * are not set here.
     */
    public static ShotDataBuilder builder() {
        ShotDataBuilder builder = new ShotDataBuilder(null);
        builder.setRetouchMode(RetouchMode.RETOUCH_OFF);
        builder.setCaptureIntent(false);
        builder.setHdrMode(HdrMode.HDR_OFF);
        builder.setNightMode(NightMode.NIGHT_MODE_OFF);
        builder.setMirrorFrontCaptureMode(MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_OFF);
        return builder;
    }

    /**
     * These three getters each read one field of camera (facing, cameraId, cameraType), so a null
     * camera makes each throw NullPointerException.
     */
    public final CameraFacing getCameraProperties() {
        return camera.facing;
    }

    public final CameraId getCameraSettings() {
        return camera.cameraId;
    }

    public final CameraType getCameraCharacteristics() {
        return camera.cameraType;
    }

    /**
     * Compares all sixteen fields. zoomFactor goes through Float.floatToIntBits, so NaN equals NaN
     * while 0.0f and -0.0f differ, as with Float.equals. Object fields of this instance are
     * dereferenced, so any null one throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PreCaptureProperty) {
            PreCaptureProperty other = (PreCaptureProperty) obj;
            return shotId == other.shotId
                    && shutterClickCurrentTimeMs == other.shutterClickCurrentTimeMs
                    && shutterClickElapsedTimeMs == other.shutterClickElapsedTimeMs
                    && camera.equals(other.camera)
                    && rotationInDegrees == other.rotationInDegrees
                    && cameraMode.equals(other.cameraMode)
                    && retouchMode.equals(other.retouchMode)
                    && fileUriToSave.equals(other.fileUriToSave)
                    && isCaptureIntent == other.isCaptureIntent
                    && hdrMode.equals(other.hdrMode)
                    && flashMode.equals(other.flashMode)
                    && nightMode.equals(other.nightMode)
                    && finalImageSize.equals(other.finalImageSize)
                    && loggingData.equals(other.loggingData)
                    && Float.floatToIntBits(zoomFactor) == Float.floatToIntBits(other.zoomFactor)
                    && mirrorFrontCaptureMode.equals(other.mirrorFrontCaptureMode);
        }
        return false;
    }

    /**
     * Folds every field into the hash in declaration order by xoring it in and multiplying by
     * 1000003. It uses the usual per-type hashes: longs folded to 32 bits, booleans as 1231 for
     * true and 1237 for false, and the float by its bits.
     */
    @Override
    public final int hashCode() {
        long currentTime = this.shutterClickCurrentTimeMs;
        long elapsedTime = this.shutterClickElapsedTimeMs;
        // Example of the long fold: currentTime = 2^32 + 5 gives currentTime >>> 32 = 1 and an xor
        // of 2^32 + 4, and the int cast keeps 4. The elapsedTime fold writes its operands in the
        // other order, which gives the same value because xor is symmetric.
        return (((((((((((((((shotId ^ 1000003) * 1000003 ^ (int) (currentTime ^ currentTime >>> 32)) * 1000003
                ^ (int) (elapsedTime >>> 32 ^ elapsedTime)) * 1000003 ^ camera.hashCode()) * 1000003
                ^ rotationInDegrees) * 1000003 ^ cameraMode.hashCode()) * 1000003 ^ retouchMode.hashCode()) * 1000003
                ^ fileUriToSave.hashCode()) * 1000003 ^ (true != isCaptureIntent ? 1237 : 1231)) * 1000003
                ^ hdrMode.hashCode()) * 1000003 ^ flashMode.hashCode()) * 1000003 ^ nightMode.hashCode()) * 1000003
                ^ finalImageSize.hashCode()) * 1000003 ^ loggingData.hashCode()) * 1000003
                ^ Float.floatToIntBits(zoomFactor)) * 1000003 ^ mirrorFrontCaptureMode.hashCode();
    }

    /**
     * String.valueOf turns a null field into the text null, so unlike equals and hashCode this
     * method tolerates nulls. The 358 only pre-sizes the builder for the fixed label text.
     */
    @Override
    public final String toString() {
        String cameraText = String.valueOf(camera);
        String cameraModeText = String.valueOf(cameraMode);
        String retouchModeText = String.valueOf(retouchMode);
        String fileUriText = String.valueOf(fileUriToSave);
        String hdrModeText = String.valueOf(hdrMode);
        String flashModeText = String.valueOf(flashMode);
        String nightModeText = String.valueOf(nightMode);
        String imageSizeText = String.valueOf(finalImageSize);
        String loggingDataText = String.valueOf(loggingData);
        String mirrorModeText = String.valueOf(mirrorFrontCaptureMode);
        StringBuilder sb = new StringBuilder(cameraText.length() + 358 + cameraModeText.length()
                + retouchModeText.length() + fileUriText.length() + hdrModeText.length() + flashModeText.length()
                + nightModeText.length() + imageSizeText.length() + loggingDataText.length()
                + mirrorModeText.length());
        sb.append("PreCaptureProperty{shotId=");
        sb.append(shotId);
        sb.append(", shutterClickCurrentTimeMs=");
        sb.append(shutterClickCurrentTimeMs);
        sb.append(", shutterClickElapsedTimeMs=");
        sb.append(shutterClickElapsedTimeMs);
        sb.append(", camera=");
        sb.append(cameraText);
        sb.append(", rotationInDegrees=");
        sb.append(rotationInDegrees);
        sb.append(", cameraMode=");
        sb.append(cameraModeText);
        sb.append(", retouchMode=");
        sb.append(retouchModeText);
        sb.append(", fileUriToSave=");
        sb.append(fileUriText);
        sb.append(", isCaptureIntent=");
        sb.append(isCaptureIntent);
        sb.append(", hdrMode=");
        sb.append(hdrModeText);
        sb.append(", flashMode=");
        sb.append(flashModeText);
        sb.append(", nightMode=");
        sb.append(nightModeText);
        sb.append(", finalImageSize=");
        sb.append(imageSizeText);
        sb.append(", loggingData=");
        sb.append(loggingDataText);
        sb.append(", zoomFactor=");
        sb.append(zoomFactor);
        sb.append(", mirrorFrontCaptureMode=");
        sb.append(mirrorModeText);
        sb.append("}");
        return sb.toString();
    }
}
