/*
 * Builds JpegPipeline instances from five providers and takes a fresh value from each one on every
 * create call. Each value is null-checked before construction, so a provider that returns null
 * makes create throw NullPointerException instead of returning a pipeline that holds null.
 */
package unnamed;

import java.util.Objects;

public final class JpegPipelineFactory {
    private final Provider6<FutureScheduler> processorProvider;
    private final Provider6<ExifStageFactory> imageStageProvider;
    private final Provider6<CameraEventListener> loggerProvider;
    private final Provider6<BlockingExecutor> executorProvider;
    private final Provider6<ImageSaveStageFactory> encoderProvider;

    public JpegPipelineFactory(Provider6<FutureScheduler> processorProvider, Provider6<ExifStageFactory> imageStageProvider, Provider6<CameraEventListener> loggerProvider, Provider6<BlockingExecutor> executorProvider, Provider6<ImageSaveStageFactory> encoderProvider) {
        this.processorProvider = processorProvider;
        this.imageStageProvider = imageStageProvider;
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
        this.encoderProvider = encoderProvider;
    }

    /**
     * Providers are read and checked in the order of the constructor arguments, so the first null
     * stops creation and the providers after it are never queried. Only code in this package can
     * call create.
     */
    final JpegPipeline create() {
        FutureScheduler processor = this.processorProvider.get();
        Objects.requireNonNull(processor);
        ExifStageFactory imageStage = this.imageStageProvider.get();
        Objects.requireNonNull(imageStage);
        CameraEventListener logger = this.loggerProvider.get();
        Objects.requireNonNull(logger);
        BlockingExecutor executor = this.executorProvider.get();
        Objects.requireNonNull(executor);
        ImageSaveStageFactory encoder = this.encoderProvider.get();
        Objects.requireNonNull(encoder);
        return new JpegPipeline(processor, imageStage, logger, executor, encoder);
    }
}
