/*
 * Opens a recording's stop chain: returns a Closeable that discards the recording's output, after
 * registering it with the context to be closed on the background executor.
 */
package unnamed;

import java.io.Closeable;

public final class CamcorderRecordingCloseableSupplier implements AsyncTaskFunction {
  public final CamcorderRecording recording;

  public CamcorderRecordingCloseableSupplier(CamcorderRecording recording) {
    this.recording = recording;
  }

  @Override
  public final Object apply(TransformContext context) {
    CamcorderRecording recording = this.recording;
    OutputManager outputTracker = recording.outputSettings;
    Closeable closeable = () -> outputTracker.discard();
    context.eventuallyClose(closeable, recording.backgroundExecutor);
    return closeable;
  }
}
