/*
 * Turns two size estimates and an amount of free space into a CameraModeSetting. a() reads a float
 * from each estimate future and divides the space by each one, which gives a photo count and a
 * video-seconds figure. Both figures are mapped to status codes through
 * StorageUtils.toSettingValue, and the built setting is returned via kug.p.
 * EstimateProvider.estimate creates this object with the space it was given.
 */
package unnamed;

public final class EstimateBuilder implements krh {
    public final ktv photoEstimateFuture;
    public final ktv videoEstimateFuture;
    public final long availableStorage;

    public EstimateBuilder(ktv photoEstimateFuture, ktv videoEstimateFuture, long availableStorage) {
        this.photoEstimateFuture = photoEstimateFuture;
        this.videoEstimateFuture = videoEstimateFuture;
        this.availableStorage = availableStorage;
    }

    @Override
    public final ktv a() {
        ktv photoFuture = this.photoEstimateFuture;
        ktv videoFuture = this.videoEstimateFuture;
        long j = this.availableStorage;
        float floatValue = (Float) kug.l(photoFuture);
        float floatValue2 = (Float) kug.l(videoFuture);
        lhk builder = CameraModeSetting.DEFAULT_INSTANCE.m();
        // Counts round down: a space of 10000 over an estimate of 2500 gives 4. A zero estimate
        // makes the float quotient infinite, and the int cast then yields Integer.MAX_VALUE.
        int floor = (int) Math.floor(((float) j) / floatValue);
        int floor2 = (int) Math.floor(((float) j) / floatValue2);
        lhk builder2 = CameraModeConfig.DEFAULT_INSTANCE.m();
        if (builder2.c) {
            builder2.p();
            builder2.c = false;
        }
        CameraModeConfig cameraModeConfig = (CameraModeConfig) builder2.b;
        cameraModeConfig.photoCount = floor;
        cameraModeConfig.videoSeconds = floor2;
        // The codes are tested in order: if no photo fits the code is 6, else a space of 50 or
        // less gives 5, else fewer than 100 photos gives 4, else 3. The count of 4 above yields 4.
        cameraModeConfig.photoStatus = StorageUtils.toSettingValue(floor <= 0 ? 6 : j <= 50 ? 5 : floor < 100 ? 4 : 3);
        // Video follows the same order with thresholds 15 and 180 on the seconds figure; the 50
        // test still uses the raw space, not the count.
        int i = floor2 < 15 ? 6 : j <= 50 ? 5 : floor2 < 180 ? 4 : 3;
        if (builder2.c) {
            builder2.p();
            builder2.c = false;
        }
        ((CameraModeConfig) builder2.b).videoStatus = StorageUtils.toSettingValue(i);
        CameraModeConfig cameraModeConfig2 = (CameraModeConfig) builder2.k();
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        CameraModeSetting cameraModeSetting = (CameraModeSetting) builder.b;
        if (cameraModeConfig2 == null) {
            throw new NullPointerException();
        }
        cameraModeSetting.config = cameraModeConfig2;
        // The raw space passed in is stored here, not a derived count.
        cameraModeSetting.estimatedBytes = j;
        return kug.p((CameraModeSetting) builder.k());
    }
}
