/*
 * Static helpers for camera settings: a fixed code array, a mapping from 1-based join codes to
 * Paint.Join, a set of stubs that always throw, and toProto. toProto copies a PreCaptureProperty
 * into a ShotSettingsProto, encoding each setting through CameraCodes and marking it in a presence
 * bit mask.
 */
package unnamed;

import android.graphics.Paint;

public class UnsupportedVideoStates {
    /**
     * Returns a new array on each call, so a caller may modify it without affecting others.
     */
    public static int[] defaultValues() {
        return new int[]{1, 2, 3};
    }

    /**
     * Codes are 1-based. After the minus one, code 1 gives MITER and code 3 gives BEVEL; 2 and
     * every other value, including 0 or negatives, give ROUND. For example, 3 becomes case 2,
     * which returns BEVEL.
     */
    public static Paint.Join toJoin(int editorJoin) {
        switch (editorJoin - 1) {
            case 0: return Paint.Join.MITER;
            case 2: return Paint.Join.BEVEL;
            default: return Paint.Join.ROUND;
        }
    }

    /**
     * Each unsupportedN method throws the same UnsupportedOperationException on every call, so its
     * declared return type is never produced.
     */
    public static void unsupported1() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    public static int unsupported2() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    public static void unsupported3() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    public static void unsupported4() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    public static ListenableFuture2 unsupported5() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    public static void unsupported6() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    public static void unsupported7() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    public static CameraCapabilities unsupported8() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    public static void unsupported9() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    public static CameraCapabilities unsupported10() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    public static void unsupported11() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    public static void unsupported12() {
        throw new UnsupportedOperationException("This operation is not allowed");
    }

    /**
     * For each setting, the encoded value minus one is stored and a presence bit is set: 1 facing,
     * 2 flash, 4 retouch, 0x10 HDR, 8 timer, 0x40 night, 0x80 camera state, 0x400 zoom and 0x100
     * mirror.
     */
    static ShotSettingsProto toProto(PreCaptureProperty preCaptureProperty) {
        MessageBuilder2 msgBuilder = ShotSettingsProto.DEFAULT_INSTANCE.newBuilder();
        int cameraProperties = CameraCodes.encodeFacing(preCaptureProperty.getCameraProperties());
        // Before each write, a set isBuilt flag triggers copyOnWrite and is cleared. The message
        // is then re-read because the copy can replace it, and writing through a stale reference
        // would miss the builder.
        if (msgBuilder.isBuilt) {
            msgBuilder.copyOnWrite();
            msgBuilder.isBuilt = false;
        }
        ShotSettingsProto settingsBuilder = (ShotSettingsProto) msgBuilder.message;
        // The encoded value is shifted down by one, so an encoding of 1 is stored as 0.
        settingsBuilder.facing = cameraProperties - 1;
        settingsBuilder.presence = 1 | settingsBuilder.presence;
        
        int flashMode = CameraCodes.encodeFlashMode(preCaptureProperty.loggingData.flashMode);
        if (msgBuilder.isBuilt) {
            msgBuilder.copyOnWrite();
            msgBuilder.isBuilt = false;
        }
        settingsBuilder = (ShotSettingsProto) msgBuilder.message;
        settingsBuilder.flashMode = flashMode - 1;
        settingsBuilder.presence = 2 | settingsBuilder.presence;
        
        int retouchMode = CameraCodes.encodeRetouchMode(preCaptureProperty.retouchMode);
        if (msgBuilder.isBuilt) {
            msgBuilder.copyOnWrite();
            msgBuilder.isBuilt = false;
        }
        settingsBuilder = (ShotSettingsProto) msgBuilder.message;
        settingsBuilder.retouchMode = retouchMode - 1;
        settingsBuilder.presence = 4 | settingsBuilder.presence;
        
        int hdrMode = CameraCodes.encodeHdrMode(preCaptureProperty.hdrMode);
        if (msgBuilder.isBuilt) {
            msgBuilder.copyOnWrite();
            msgBuilder.isBuilt = false;
        }
        settingsBuilder = (ShotSettingsProto) msgBuilder.message;
        settingsBuilder.hdrMode = hdrMode - 1;
        // Presence bits are not assigned in write order: HDR sets 0x10 before timer sets 8.
        settingsBuilder.presence = 0x10 | settingsBuilder.presence;
        
        int timerMode = CameraCodes.encodeTimerMode(preCaptureProperty.loggingData.timerMode);
        if (msgBuilder.isBuilt) {
            msgBuilder.copyOnWrite();
            msgBuilder.isBuilt = false;
        }
        settingsBuilder = (ShotSettingsProto) msgBuilder.message;
        settingsBuilder.timerMode = timerMode - 1;
        settingsBuilder.presence = 8 | settingsBuilder.presence;
        
        int nightMode = CameraCodes.encodeNightMode(preCaptureProperty.nightMode);
        if (msgBuilder.isBuilt) {
            msgBuilder.copyOnWrite();
            msgBuilder.isBuilt = false;
        }
        settingsBuilder = (ShotSettingsProto) msgBuilder.message;
        settingsBuilder.nightMode = nightMode - 1;
        settingsBuilder.presence = 0x40 | settingsBuilder.presence;
        
        int cameraState = CameraCodes.encodeCameraState(preCaptureProperty.getCameraCharacteristics());
        if (msgBuilder.isBuilt) {
            msgBuilder.copyOnWrite();
            msgBuilder.isBuilt = false;
        }
        settingsBuilder = (ShotSettingsProto) msgBuilder.message;
        settingsBuilder.cameraState = cameraState - 1;
        settingsBuilder.presence = 0x80 | settingsBuilder.presence;
        
        // Zoom and mirror skip the isBuilt check because the camera-state write just above has
        // already cleared the flag.
        float zoomFactor = preCaptureProperty.zoomFactor;
        settingsBuilder.zoomFactor = zoomFactor;
        settingsBuilder.presence |= 0x400;
        
        // mirrorMode is always 2, whatever preCaptureProperty holds, and is stored without the
        // minus-one shift.
        settingsBuilder.mirrorMode = 2;
        settingsBuilder.presence |= 0x100;
        
        return (ShotSettingsProto) msgBuilder.buildPartial();
    }
}
