/*
 * Last step of LensImageProcessingPipeline's save chain. It records mode 5 and returns the save
 * result unchanged for the bitmap merge or the fallback to use.
 */
package unnamed;

public final class LensTimedStep implements Function2 {
    public final LensImageProcessingPipeline pipeline;

    public LensTimedStep(LensImageProcessingPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final Object apply(Object input) {
        LensImageProcessingPipeline pipeline = this.pipeline;
        ImageProcessingPipelineResult result = (ImageProcessingPipelineResult) input;
        pipeline.logger.setMode(5);
        return result;
    }
}
