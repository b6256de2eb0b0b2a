/*
 * Failure handler for processing: it starts the shot processor's processing step, records the shot
 * outcome with no image data, and then passes the exception on as a failed future.
 */
package unnamed;

import java.util.Optional;

public final class PipelineErrorLogger implements kri {

  public final CameraPipeline imageDecoder;
  public final ShotProcessor2 shotProcessor;

  public PipelineErrorLogger(CameraPipeline imageDecoder, ShotProcessor2 shotProcessor) {
    this.imageDecoder = imageDecoder;
    this.shotProcessor = shotProcessor;
  }

  @Override
  public final ktv a(Object o) {
    CameraPipeline imageDecoder = this.imageDecoder;
    ShotProcessor2 shotProcessor = this.shotProcessor;
    Exception e = (Exception) o;
    Optional.of(e);
    e.getMessage();
    shotProcessor.startProcessing();
    imageDecoder.recordShotOutcome(shotProcessor, Optional.empty());
    return kug.o(e);
  }
}
