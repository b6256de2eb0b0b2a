/*
 * Pass-through step for NightModeImageProcessingPipeline. It stores a timestamp fixed at
 * construction on the pipeline's event listener, then returns the processed image data unchanged
 * for the next stage.
 */
package unnamed;

public final class SetTimestampStep implements Function2 {
    public final NightModeImageProcessingPipeline pipeline;
    public final long timestamp;

    public SetTimestampStep(NightModeImageProcessingPipeline pipeline, long timestamp) {
        this.pipeline = pipeline;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object o) {
        NightModeImageProcessingPipeline pipeline = this.pipeline;
        long timestamp = this.timestamp;
        ProcessedImageData pipelineData = (ProcessedImageData) o;

        pipeline.cameraEventListener.setTimestamp(timestamp);

        return pipelineData;
    }
}
