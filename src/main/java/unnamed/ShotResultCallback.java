/*
 * Synchronous transform of a pipeline result. It stores the result on the shot, works out
 * end-to-end capture latency from the shutter click time and sets the media store timestamp. It
 * then posts a final progress update, starts processing, reports success to the shot logger and
 * returns the result unchanged.
 */
package unnamed;

import android.os.SystemClock;

import com.google.googlex.gcam.base.function.FloatConsumer;

import java.util.Optional;

public final class ShotResultCallback implements kah {
  public final ShotProcessor2 shotProcessor;
  public final ShotLogger shotLogger;

  public ShotResultCallback(ShotProcessor2 shotProcessor, ShotLogger shotLogger) {
    this.shotProcessor = shotProcessor;
    this.shotLogger = shotLogger;
  }

  @Override
  public final Object a(Object imageProcessingPipelineResult) {
    ShotProcessor2 shot = this.shotProcessor;
    ShotLogger shotLogger = this.shotLogger;
    ImageProcessingPipelineResult pipelineResult = (ImageProcessingPipelineResult) imageProcessingPipelineResult;
    shot.imageProcessingPipelineResult = Optional.of(pipelineResult);
    // Latency is elapsed-realtime now minus the shutter click time; a click at 10000 ms with
    // completion at 12500 ms gives 2500 ms.
    shot.e2eCaptureLatencyMs = Optional.of(SystemClock.elapsedRealtime() - shot.shotParams.shutterClickElapsedTimeMs);
    shot.mediaStore.setTimestamp(shot.shotParams.shutterClickElapsedTimeMs);
    shot.e2eCaptureLatencyMs.get();
    FloatConsumer progressListener = shot.progressListener;
    float progress = ShotProcessor2.PROGRESS_MAX;
    // The progress listener must be a ShotProgressListener; the PROGRESS_MAX update runs on the
    // listener shot's executor, not on the calling thread.
    ShotProgressListener shotProgressListener = (ShotProgressListener) progressListener;
    ShotProcessor2 listenerShot = shotProgressListener.shot;
    TraceWrapper trace = shotProgressListener.tracer;
    ProcessingPipelineDataService receiver = shotProgressListener.progressCallback;
    listenerShot.executor.execute(new ShotProgressUpdate(listenerShot, progress, trace, receiver));
    shot.startProcessing();
    shotLogger.onCaptureSucceeded(shot.buildMetadata());
    return pipelineResult;
  }
}
