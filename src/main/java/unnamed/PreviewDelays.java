/*
 * Maps supported combinations of camera, retouch, HDR and night mode to an integer delay. It looks
 * up the delay for a shot by converting the shot's request to a ProcessingMode.
 */
package unnamed;

final class PreviewDelays {
    /**
     * Built once in the static initializer. Lookups depend on ProcessingMode equality, so an equal
     * combination must produce an equal key to hit an entry.
     */
    private static final kfe<ProcessingMode, Integer> delaysByConfig;

    static {
        // The values are 10 for photo or lens with every option off, and 15 for a single retouch
        // or HDR option and for every portrait entry. They are 20 for night mode, or for retouch
        // combined with HDR.
        kfc builder = kfe.f();
        builder.e(ProcessingMode.create(CameraMode.PHOTO, RetouchMode.RETOUCH_OFF, HdrMode.HDR_OFF, NightMode.NIGHT_MODE_OFF), 10);
        builder.e(ProcessingMode.create(CameraMode.PHOTO, RetouchMode.RETOUCH_NATURAL, HdrMode.HDR_OFF, NightMode.NIGHT_MODE_OFF), 15);
        builder.e(ProcessingMode.create(CameraMode.PHOTO, RetouchMode.RETOUCH_SOFT, HdrMode.HDR_OFF, NightMode.NIGHT_MODE_OFF), 15);
        builder.e(ProcessingMode.create(CameraMode.PHOTO, RetouchMode.RETOUCH_OFF, HdrMode.HDR_ON, NightMode.NIGHT_MODE_OFF), 15);
        builder.e(ProcessingMode.create(CameraMode.PHOTO, RetouchMode.RETOUCH_OFF, HdrMode.HDR_OFF, NightMode.NIGHT_MODE_ON), 20);
        builder.e(ProcessingMode.create(CameraMode.PHOTO, RetouchMode.RETOUCH_NATURAL, HdrMode.HDR_ON, NightMode.NIGHT_MODE_OFF), 20);
        builder.e(ProcessingMode.create(CameraMode.PHOTO, RetouchMode.RETOUCH_SOFT, HdrMode.HDR_ON, NightMode.NIGHT_MODE_OFF), 20);
        builder.e(ProcessingMode.create(CameraMode.PORTRAIT, RetouchMode.RETOUCH_OFF, HdrMode.HDR_OFF, NightMode.NIGHT_MODE_OFF), 15);
        builder.e(ProcessingMode.create(CameraMode.PORTRAIT, RetouchMode.RETOUCH_NATURAL, HdrMode.HDR_OFF, NightMode.NIGHT_MODE_OFF), 15);
        builder.e(ProcessingMode.create(CameraMode.PORTRAIT, RetouchMode.RETOUCH_SOFT, HdrMode.HDR_OFF, NightMode.NIGHT_MODE_OFF), 15);
        builder.e(ProcessingMode.create(CameraMode.LENS, RetouchMode.RETOUCH_OFF, HdrMode.HDR_OFF, NightMode.NIGHT_MODE_OFF), 10);
        delaysByConfig = builder.b();
    }

    // Configurations without an entry fall back to 10.
    static int delayFor(PreCaptureProperty shotRequest) {
        // For example, portrait with HDR on has no entry and gets 10, which is less than the 15
        // for portrait without HDR.
        ProcessingMode processingMode = ProcessingMode.fromPreCaptureProperty(shotRequest);
        kfe<ProcessingMode, Integer> immutableMap = delaysByConfig;
        return immutableMap.containsKey(processingMode) ? immutableMap.get(processingMode).intValue() : 10;
    }
}
