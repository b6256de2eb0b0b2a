/*
 * Function step that receives the pipeline result, stamps the logger with the shot timestamp, sets
 * mode 3 when processing failed and 5 otherwise, and returns the result unchanged so the chain
 * keeps it.
 */
package unnamed;

public final class ShotResultLogger implements Function2 {

  public final TimedImagePipeline dependencies;
  public final long timestamp;
  public final ProcessedImageData params;

  public ShotResultLogger(TimedImagePipeline dependencies, long timestamp, ProcessedImageData params) {
    this.dependencies = dependencies;
    this.timestamp = timestamp;
    this.params = params;
  }

  @Override
  public final Object apply(Object imageResult) {
    ImageProcessingPipelineResult result = (ImageProcessingPipelineResult) imageResult;
    dependencies.logger.setTimestamp(timestamp);
    if (!params.hasProcessingFailed) {
      dependencies.logger.setMode(5);
    } else {
      dependencies.logger.setMode(3);
    }
    return result;
  }
}
