/*
 * The input is cast to ImageProcessingPipelineResult before setMode(5), so an input of another
 * type throws ClassCastException and no mode is recorded. Otherwise the same object is returned.
 */
package unnamed;

/**
 * Pass-through for the night mode pipeline that records state 5 through cameraEventListener.
 */
public final class LensStageFiveStep implements Function2 {
    public final NightModeImageProcessingPipeline pipeline;

    public LensStageFiveStep(NightModeImageProcessingPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final Object apply(Object input) {
        NightModeImageProcessingPipeline pipeline = this.pipeline;
        ImageProcessingPipelineResult result = (ImageProcessingPipelineResult) input;
        pipeline.cameraEventListener.setMode(5);
        return result;
    }
}
