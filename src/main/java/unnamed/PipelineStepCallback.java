/*
 * Pass-through step for JpegPostProcessingPipeline that records a mode on the event listener and
 * returns the result unchanged. The one-argument constructor leaves stage 0, which records mode 4
 * after the processed save. The byte[] constructor sets stage 1, which records mode 3 after the
 * plain save.
 */
package unnamed;

public final class PipelineStepCallback implements Function2 {
    public final JpegPostProcessingPipeline pipeline;
    private int stage;

    public PipelineStepCallback(JpegPostProcessingPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public PipelineStepCallback(JpegPostProcessingPipeline pipeline, byte[] bArr) {
        this.stage = 1;
        this.pipeline = pipeline;
    }

    @Override
    public final Object apply(Object obj2) {
        switch (this.stage) {
            case 0:
                JpegPostProcessingPipeline pipeline = this.pipeline;
                ImageProcessingPipelineResult result = (ImageProcessingPipelineResult) obj2;
                pipeline.logger.setMode(4);
                return result;
            default:
                JpegPostProcessingPipeline pipeline2 = this.pipeline;
                ImageProcessingPipelineResult result2 = (ImageProcessingPipelineResult) obj2;
                pipeline2.logger.setMode(3);
                return result2;
        }
    }
}
