/*
 * Used by ProcessedImageCallback when the plain save result is kept. It passes that result through
 * and records mode 4 only when the processed data reports no processing failure. A failed
 * processing leaves the mode 3 set by the plain save.
 */
package unnamed;

public final class OptionalDisableStep implements Function2 {
    public final JpegPostProcessingPipeline pipeline;
    public final ProcessedImageData options;

    public OptionalDisableStep(JpegPostProcessingPipeline pipeline, ProcessedImageData options) {
        this.pipeline = pipeline;
        this.options = options;
    }

    @Override
    public final Object apply(Object input) {
        JpegPostProcessingPipeline pipeline = this.pipeline;
        ProcessedImageData options = this.options;
        ImageProcessingPipelineResult result = (ImageProcessingPipelineResult) input;
        if (!options.hasProcessingFailed) {
            pipeline.logger.setMode(4);
        }

        return result;
    }
}
