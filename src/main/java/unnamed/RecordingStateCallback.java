/*
 * Stores a started recording as the session's active recording and returns it unchanged, so later
 * stages still receive it. After this, RecordingStarter's check rejects further starts until the
 * recording is stopped.
 */
package unnamed;

import java.util.Optional;

public final class RecordingStateCallback implements Function2 {
  public final RecordingSession session;

  public RecordingStateCallback(final RecordingSession session) {
    this.session = session;
  }

  @Override
  public final Object apply(final Object o) {
    final Recording<CamcorderResult> activeRecording = (Recording<CamcorderResult>)o;
    this.session.activeRecording = Optional.of(activeRecording);
    return activeRecording;
  }
}
