/*
 * Builds a new ForwardingImageSource on each call to a() around whatever ImageSource the source
 * provider returns at that moment. The tracer and logger providers are also called once per build,
 * after the source.
 */
package unnamed;

public final class ForwardingImageSource_Factory implements BindingProvider<ForwardingImageSource> {

    private final Provider6<ImageSource> sourceProvider;

    private final Provider6<CameraConfigSource> tracerProvider;

    private final Provider6<ConfigFactory> loggerProvider;

    public ForwardingImageSource_Factory(
        Provider6<ImageSource> sourceProvider,
        Provider6<CameraConfigSource> tracerProvider,
        Provider6<ConfigFactory> loggerProvider
    ) {
        this.sourceProvider = sourceProvider;
        this.tracerProvider = tracerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ForwardingImageSource a() {
        ImageSource source = sourceProvider.get();
        tracerProvider.get();
        loggerProvider.get();
        return new ForwardingImageSource(source);
    }
}
