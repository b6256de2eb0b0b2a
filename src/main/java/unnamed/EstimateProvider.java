/*
 * Produces a CameraModeSetting estimate for a given free space. It requests two estimates from the
 * FileSizeEstimator and maps each through a TypedMapper on the executor. Once whenAllSucceed
 * combines them, both futures go to EstimateBuilder.
 */
package unnamed;

public final class EstimateProvider {
    private final kty executor;
    private final FileSizeEstimator estimator;

    public EstimateProvider(kty executor, FileSizeEstimator fileSizeEstimator) {
        this.executor = executor;
        this.estimator = fileSizeEstimator;
    }

    /**
     * Plain float division, so 2048 gives 2.0 and 1536 gives 1.5.
     */
    public static float bytesToKilobytes(long j) {
        return ((float) j) / 1024.0f;
    }

    public final ktv<CameraModeSetting> estimate(long j) {
        FluentFuture photoEstimate = FluentFuture.from(this.estimator.estimateFileSize()).transform(TypedMapper.INT_1D, this.executor);
        FluentFuture videoEstimate = FluentFuture.from(this.estimator.estimateFileSizeAsync()).transform(TypedMapper.BOOLEAN_1D, this.executor);
        return CloseableFactory.whenAllSucceed(photoEstimate, videoEstimate).b(new EstimateBuilder(photoEstimate, videoEstimate, j), this.executor);
    }
}
