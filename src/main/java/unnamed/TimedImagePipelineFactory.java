/*
 * Holds nine providers. Eight match TimedImagePipeline's constructor arguments in order, while
 * hostProvider, of type Clock, matches none of them. The constructor only stores the providers and
 * calls no get, so building the factory queries none of them.
 */
package unnamed;

public final class TimedImagePipelineFactory {
    public final Provider6<Clock> hostProvider;
    public final Provider6<FutureScheduler> engineProvider;
    public final Provider6<FrameRequestFactory> imageSaverProvider;
    public final Provider6<CameraEventListener> loggerProvider;
    public final Provider6<ListeningExecutor> captureStoreProvider;
    /**
     * Supplies the BlockingExecutor that becomes the pipeline's executor, on which all three
     * chained functions run.
     */
    public final Provider6<BlockingExecutor> optionsProvider;
    public final Provider6<ImageProcessor> eventLogProvider;
    public final Provider6<ImageSaveStageFactory> encoderProvider;
    /**
     * Supplies the CaptureSettingsProvider whose getCaptureSettings call starts the pipeline's
     * chain.
     */
    public final Provider6<CaptureSettingsProvider> clockProvider;

    public TimedImagePipelineFactory(Provider6<Clock> hostProvider, Provider6<FutureScheduler> engineProvider, Provider6<FrameRequestFactory> imageSaverProvider, Provider6<CameraEventListener> loggerProvider, Provider6<ListeningExecutor> captureStoreProvider, Provider6<BlockingExecutor> optionsProvider, Provider6<ImageProcessor> eventLogProvider, Provider6<ImageSaveStageFactory> encoderProvider, Provider6<CaptureSettingsProvider> clockProvider) {
        this.hostProvider = hostProvider;
        this.engineProvider = engineProvider;
        this.imageSaverProvider = imageSaverProvider;
        this.loggerProvider = loggerProvider;
        this.captureStoreProvider = captureStoreProvider;
        this.optionsProvider = optionsProvider;
        this.eventLogProvider = eventLogProvider;
        this.encoderProvider = encoderProvider;
        this.clockProvider = clockProvider;
    }
}
