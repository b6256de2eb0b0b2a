/*
 * Builds JpegPostProcessingPipeline instances from six providers and takes a fresh value from each
 * one on every create call. The I/O and lightweight executors share the ListeningExecutor type but
 * come from separate providers.
 */
package unnamed;

import java.util.Objects;

public final class JpegPostProcessingPipelineFactory {
    private final Provider6<FutureScheduler> processorProvider;
    private final Provider6<HdrProcessor> imageSourceProvider;
    private final Provider6<CameraEventListener> loggerProvider;
    /**
     * Kept apart from lightweightExecutorProvider because the pipeline passes this executor only
     * to the frame-set timeout, while every chained step runs on the lightweight one.
     */
    private final Provider6<ListeningExecutor> ioExecutorProvider;
    private final Provider6<ListeningExecutor> lightweightExecutorProvider;
    private final Provider6<ImageSaveStageFactory> encoderProvider;

    public JpegPostProcessingPipelineFactory(Provider6<FutureScheduler> processorProvider, Provider6<HdrProcessor> imageSourceProvider, Provider6<CameraEventListener> loggerProvider, Provider6<ListeningExecutor> ioExecutorProvider, Provider6<ListeningExecutor> lightweightExecutorProvider, Provider6<ImageSaveStageFactory> encoderProvider) {
        this.processorProvider = processorProvider;
        this.imageSourceProvider = imageSourceProvider;
        this.loggerProvider = loggerProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.lightweightExecutorProvider = lightweightExecutorProvider;
        this.encoderProvider = encoderProvider;
    }

    /**
     * Each provider is read and then null-checked in the order of the constructor arguments. The
     * first null throws NullPointerException, and the providers after it are never queried.
     */
    final JpegPostProcessingPipeline create() {
        FutureScheduler processor = this.processorProvider.get();
        Objects.requireNonNull(processor);
        HdrProcessor imageSource = this.imageSourceProvider.get();
        Objects.requireNonNull(imageSource);
        CameraEventListener logger = this.loggerProvider.get();
        Objects.requireNonNull(logger);
        ListeningExecutor ioExecutor = this.ioExecutorProvider.get();
        Objects.requireNonNull(ioExecutor);
        ListeningExecutor lightweightExecutor = this.lightweightExecutorProvider.get();
        Objects.requireNonNull(lightweightExecutor);
        ImageSaveStageFactory encoder = this.encoderProvider.get();
        Objects.requireNonNull(encoder);
        return new JpegPostProcessingPipeline(processor, imageSource, logger, ioExecutor, lightweightExecutor, encoder);
    }
}
