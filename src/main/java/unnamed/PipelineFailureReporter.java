/*
 * Failure handler that reports the Throwable to the shot logger, together with metadata built from
 * the shot processor. It then returns a future failed with the same Throwable, so the error keeps
 * propagating.
 */
package unnamed;

import java.util.Optional;

public final class PipelineFailureReporter implements kri {
  public final ShotLogger shotLogger;
  public final ShotProcessor2 shotProcessor;

  public PipelineFailureReporter(ShotLogger shotLogger, ShotProcessor2 shotProcessor) {
    this.shotLogger = shotLogger;
    this.shotProcessor = shotProcessor;
  }

  @Override
  public final ktv a(Object o) {
    ShotLogger shotLogger = this.shotLogger;
    ShotProcessor2 shotProcessor = this.shotProcessor;
    Throwable e = (Throwable) o;
    shotLogger.onProcessingFailed(Optional.of(shotProcessor.buildMetadata()), e);
    return kug.o(e);
  }
}
