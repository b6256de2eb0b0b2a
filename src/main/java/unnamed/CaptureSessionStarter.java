/*
 * Holds the seven providers that CaptureSessionStarter is built with, as public final fields that
 * callers read directly.
 */
package unnamed;

/** Starts capture sessions: the tracer, the executors, the device opener, the error translator, the session configurator and the request factory, each through its provider. */
public final class CaptureSessionStarter {
    public final Provider6<Tracer> tracer;
    /**
     * The blocking and camera executors share one type and are told apart only by position, so
     * swapping the two constructor arguments still compiles.
     */
    public final Provider6<ListeningExecutor> blockingExecutor;
    public final Provider6<ListeningExecutor> cameraExecutor;
    public final Provider6<OutputManagerProviders> deviceOpener;
    public final Provider6<ErrorTranslator> errorTranslator;
    public final Provider6<CaptureSessionConfigurator> sessionConfigurator;
    public final Provider6<CaptureRequestFactory> requestFactory;

    /**
     * Stores each provider and calls none of them, so building the starter builds none of the
     * dependencies it names.
     */
    public CaptureSessionStarter(Provider6<Tracer> tracer, Provider6<ListeningExecutor> blockingExecutor, Provider6<ListeningExecutor> cameraExecutor, Provider6<OutputManagerProviders> deviceOpener, Provider6<ErrorTranslator> errorTranslator, Provider6<CaptureSessionConfigurator> sessionConfigurator, Provider6<CaptureRequestFactory> requestFactory) {
        this.tracer = tracer;
        this.blockingExecutor = blockingExecutor;
        this.cameraExecutor = cameraExecutor;
        this.deviceOpener = deviceOpener;
        this.errorTranslator = errorTranslator;
        this.sessionConfigurator = sessionConfigurator;
        this.requestFactory = requestFactory;
    }
}
