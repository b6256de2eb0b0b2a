/*
 * Final step of JpegPipeline on both routes. It records mode 5 on the pipeline's event listener
 * and returns the result unchanged.
 */
package unnamed;

public final class ImageStageFiveStep implements Function2 {
    public final JpegPipeline pipeline;

    public ImageStageFiveStep(JpegPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final Object apply(Object input) {
        JpegPipeline pipeline = this.pipeline;
        ImageProcessingPipelineResult result = (ImageProcessingPipelineResult) input;
        pipeline.logger.setMode(5);
        return result;
    }
}
