/*
 * Stops the session's active recording when called and returns null, so the stop can be run as a
 * Callable task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RecordingResetCallable implements Callable {
  public final RecordingSession session;

  public RecordingResetCallable(final RecordingSession session) {
    this.session = session;
  }

  @Override
  public final Object call() {
    this.session.stopRecording();
    return null;
  }
}
