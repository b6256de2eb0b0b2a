/*
 * Chooses which save result JpegPostProcessingPipeline returns once the multi-shot frame set has
 * been processed. Both branches chain onto the plain save future, so the plain save always
 * finishes before the pipeline's result does.
 */
package unnamed;

public final class ProcessedImageCallback implements AsyncStep {
    public final JpegPostProcessingPipeline pipeline;
    public final FutureChain fallbackFuture;
    public final ProcessingInput capture;
    public final ImageData shotOptions;

    public ProcessedImageCallback(JpegPostProcessingPipeline pipeline, FutureChain fallbackFuture, ProcessingInput capture, ImageData shotOptions) {
        this.pipeline = pipeline;
        this.fallbackFuture = fallbackFuture;
        this.capture = capture;
        this.shotOptions = shotOptions;
    }

    @Override
    public final ListenableFuture2 applyAsync(Object obj) {
        JpegPostProcessingPipeline jpegPipeline = this.pipeline;
        FutureChain fallbackFuture = this.fallbackFuture;
        ProcessingInput captureSettings = this.capture;
        ImageData shotOptions = this.shotOptions;
        ProcessedImageData shouldExecuteFallback = (ProcessedImageData) obj;

        // When the flag is set, the plain save result is kept and OptionalDisableStep may record
        // mode 4. Otherwise StageChainCallback runs a second save with the processed data after
        // the plain save completes.
        if (shouldExecuteFallback.shouldExecuteFallback) {
           return fallbackFuture.transform(new OptionalDisableStep(jpegPipeline, shouldExecuteFallback), jpegPipeline.lightweightExecutor);
        }
      
        return fallbackFuture.transformAsync(new StageChainCallback(jpegPipeline, captureSettings, shouldExecuteFallback, shotOptions), jpegPipeline.lightweightExecutor);
    }
}
