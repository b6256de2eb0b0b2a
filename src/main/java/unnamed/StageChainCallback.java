/*
 * Runs the second save of JpegPostProcessingPipeline, using the processed image data in place of
 * the first frame. It starts only after the plain save result arrives and ignores that result. The
 * new save goes to the secondary queue. On success it records mode 4 through PipelineStepCallback
 * stage 0; on any Exception, ErrorStageHandler records mode 6 and fails again with the same
 * exception.
 */
package unnamed;

public final class StageChainCallback implements AsyncStep {
    public final JpegPostProcessingPipeline pipeline;
    public final ProcessingInput capture;
    public final ProcessedImageData options;
    public final ImageData shotOptions;

    public StageChainCallback(JpegPostProcessingPipeline pipeline, ProcessingInput capture, ProcessedImageData options, ImageData shotOptions) {
        this.pipeline = pipeline;
        this.capture = capture;
        this.options = options;
        this.shotOptions = shotOptions;
    }

    @Override
    public final ListenableFuture2 applyAsync(Object o) {
        JpegPostProcessingPipeline pipeline = this.pipeline;
        ProcessingInput processingInput = this.capture;
        ProcessedImageData processedImageData = this.options;
        ImageData imageData = this.shotOptions;
        ImageProcessingPipelineResult processingPipelineResult = (ImageProcessingPipelineResult) o;

        FutureScheduler processor = pipeline.processor;
        ImageSaveStageFactory encoder = pipeline.encoder;

        ktv processedFuture = processor.scheduleSecondary(encoder.create(processingInput, processedImageData, imageData));

        return FutureChain.from(processedFuture).transform(new PipelineStepCallback(pipeline), pipeline.lightweightExecutor)
                .catchingAsync(Exception.class, new ErrorStageHandler(pipeline), pipeline.lightweightExecutor);

    }
}
