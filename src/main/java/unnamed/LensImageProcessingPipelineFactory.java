/*
 * Stores the six providers a LensImageProcessingPipeline takes, in the same order as its
 * constructor arguments. The constructor only stores them and calls no get, so building the
 * factory queries none of them.
 */
package unnamed;

public final class LensImageProcessingPipelineFactory {
    public final Provider6<FutureScheduler> processorProvider;
    public final Provider6<ExifStageFactory> imageStageProvider;
    public final Provider6<CameraEventListener> loggerProvider;
    public final Provider6<ListeningExecutor> executorProvider;
    public final Provider6<ImageSaveStageFactory> encoderProvider;
    /**
     * Supplies the ThreeFlags whose third flag turns the Lens bitmap path on.
     */
    public final Provider6<ThreeFlags> lensOptionsProvider;

    public LensImageProcessingPipelineFactory(Provider6<FutureScheduler> processorProvider, Provider6<ExifStageFactory> imageStageProvider, Provider6<CameraEventListener> loggerProvider, Provider6<ListeningExecutor> executorProvider, Provider6<ImageSaveStageFactory> encoderProvider, Provider6<ThreeFlags> lensOptionsProvider) {
        this.processorProvider = processorProvider;
        this.imageStageProvider = imageStageProvider;
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
        this.encoderProvider = encoderProvider;
        this.lensOptionsProvider = lensOptionsProvider;
    }
}
