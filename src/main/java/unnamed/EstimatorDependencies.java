package unnamed;

public final class EstimatorDependencies {
    public final uzm<CameraInfoProvider> cameraInfoProvider;
    public final uzm<kty> executorProvider;
    public final uzm<Provider> resolutionFetcherProvider;

    public EstimatorDependencies(uzm<kty> executorProvider, uzm<CameraInfoProvider> cameraInfoProvider, uzm<Provider> resolutionFetcherProvider) {
        this.executorProvider = executorProvider;
        this.cameraInfoProvider = cameraInfoProvider;
        this.resolutionFetcherProvider = resolutionFetcherProvider;
    }
}
