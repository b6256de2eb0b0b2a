/*
 * Bundles three uzm handles, for the executor, camera info and camcorder profiles, which
 * FileSizeEstimatorImpl unwraps with a() and requireNonNull when it builds its ResolutionCache.
 */
package unnamed;

public final class EstimatorDependencies {
    public final uzm<CameraInfoProvider> cameraInfoProvider;
    public final uzm<kty> executorProvider;
    public final uzm<CamcorderRecordingProfileProvider> resolutionFetcherProvider;

    public EstimatorDependencies(uzm<kty> executorProvider, uzm<CameraInfoProvider> cameraInfoProvider, uzm<CamcorderRecordingProfileProvider> resolutionFetcherProvider) {
        this.executorProvider = executorProvider;
        this.cameraInfoProvider = cameraInfoProvider;
        this.resolutionFetcherProvider = resolutionFetcherProvider;
    }
}
