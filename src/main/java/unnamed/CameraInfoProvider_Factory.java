/*
 * Builds a new CameraIdListProviderImpl on each call to a(). Its three dependencies are pulled
 * from their providers at that moment, so each instance gets whatever those providers return then.
 */
package unnamed;

public final class CameraInfoProvider_Factory implements BindingProvider<CameraIdListProviderImpl> {

    private final Provider6<CameraRepositoryImpl> cameraXProvider;

    private final Provider6<CameraConfigSource> tracerProvider;

    private final Provider6<ConfigFactory> loggerProvider;

    public CameraInfoProvider_Factory(
        Provider6<CameraRepositoryImpl> cameraXProvider,
        Provider6<CameraConfigSource> tracerProvider,
        Provider6<ConfigFactory> loggerProvider
    ) {
        this.cameraXProvider = cameraXProvider;
        this.tracerProvider = tracerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public CameraIdListProviderImpl a() {
        return new CameraIdListProviderImpl(cameraXProvider.get(), tracerProvider.get(),
                                            loggerProvider.get());
    }
}
