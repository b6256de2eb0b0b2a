package unnamed;

/**
 * Builds a new CameraIdListProviderImpl on every get() call, taking each dependency from its
 * provider at that moment.
 */
public final class CameraInfoProvider_Factory implements BindingProvider<CameraIdListProviderImpl> {

    private final Provider3<CameraRepositoryImpl> cameraXProvider;

    private final Provider3<CameraConfigSource> tracerProvider;

    private final Provider3<ConfigFactory> loggerProvider;

    public CameraInfoProvider_Factory(
        Provider3<CameraRepositoryImpl> cameraXProvider,
        Provider3<CameraConfigSource> tracerProvider,
        Provider3<ConfigFactory> loggerProvider
    ) {
        this.cameraXProvider = cameraXProvider;
        this.tracerProvider = tracerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public CameraIdListProviderImpl get() {
        return new CameraIdListProviderImpl(cameraXProvider.get(), tracerProvider.get(),
                                            loggerProvider.get());
    }
}
