/*
 * Reduces the photoCount of a camera mode config to a bucketed level, wraps it in an ExposureLevel
 * inside a CaptureRequest2 and logs it through the logger passed to apply, which returns null.
 */
package unnamed;

public final class ExposureLevelAction implements Function2 {
    public final CameraModeSetting cameraModeSetting;

    public ExposureLevelAction(CameraModeSetting cameraModeSetting) {
        this.cameraModeSetting = cameraModeSetting;
    }

    @Override
    public final Object apply(Object obj) {
        CameraModeSetting cameraModeSetting = this.cameraModeSetting;
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
        GeneratedMessageLiteBuilder m = ExposureLevel.DEFAULT_INSTANCE.createBuilder();
        CameraModeConfig cameraModeConfig = cameraModeSetting.config;
        // A missing config falls back to the default instance, whose photoCount is then read
        // instead of failing.
        if (cameraModeConfig == null) {
            cameraModeConfig = CameraModeConfig.DEFAULT_INSTANCE;
        }
        int i2 = cameraModeConfig.photoCount;
        // Bucket the raw value into the logged level
        if (i2 < 0) {
            // Negative counts map to 1 and zero to 2; positive counts take the first upper bound
            // they do not exceed (50, 100, 200, 500, 1000, 2000, 5000) as 3 through 9, and counts
            // above 5000 map to 10. For example 150 passes 50 and 100 and stops at 200, giving 5.
            i2 = 1;
        } else if (i2 == 0) {
            i2 = 2;
        } else if (i2 <= 50) {
            i2 = 3;
        } else if (i2 <= 100) {
            i2 = 4;
        } else if (i2 <= 200) {
            i2 = 5;
        } else if (i2 <= 500) {
            i2 = 6;
        } else if (i2 <= 1000) {
            i2 = 7;
        } else if (i2 <= 2000) {
            i2 = 8;
        } else if (i2 <= 5000) {
            i2 = 9;
        } else {
            i2 = 10;
        }
        if (m.isBuilt) {
            m.copyOnWrite();
            m.isBuilt = false;
        }
        ExposureLevel exposureLevel = (ExposureLevel) m.instance;
        // The stored level is one less than the bucket, so a count of 150 is written as 4 and a
        // negative count as 0.
        int i3 = i2 - 1;
        exposureLevel.level = i3;
        exposureLevel.bitField0 |= 1;
        ExposureLevel exposureLevel2 = (ExposureLevel) m.build();
        GeneratedMessageLiteBuilder m2 = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
        if (m2.isBuilt) {
            m2.copyOnWrite();
            m2.isBuilt = false;
        }
        CaptureRequest2 captureRequest2 = (CaptureRequest2) m2.instance;
        exposureLevel2.getClass();
        captureRequest2.exposureLevel = exposureLevel2;
        // Marks exposureLevel as set on the request.
        captureRequest2.bitField0 |= 64;
        logger.logEvent((CaptureRequest2) m2.build());
        return null;
    }
}
