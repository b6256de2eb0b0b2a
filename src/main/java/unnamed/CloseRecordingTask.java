/*
 * Callable that closes its recording session when called and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * A task that closes the recording session.
 */
final class CloseRecordingTask
implements Callable {

  final RecordingSession3
  session;

  public
  CloseRecordingTask(final RecordingSession3 session) {
    this.session = session;
  }

  @Override
  public final Object call() {
    this.session.close();
    return null;
  }
}
