package unnamed;

import java.util.concurrent.Callable;

/**
 * A task that starts the recorder of a session that is in the READY state and then moves the
 * session to the STARTED state.
 */
final class StartRecordingTask
implements Callable {

  final RecordingSession3
  session;

  final RecorderBase
  callback;

  public
  StartRecordingTask(
      final RecordingSession3 session,
      final RecorderBase callback) {

    this.session = session;
    this.callback = callback;
  }

  @Override
  public final Object
  call()
  throws RecorderException {

    synchronized(this.session.lock) {
      // Only a READY session may start; the check runs under the session lock so the state cannot
      // change meanwhile.
      kbg.p(this.session.state == 1);
      this.session.recorder.setOnInfoListener(new RecordingInfoListener(this));
      this.session.recorder.start();
      // Set only after start returns; if start throws, the session stays READY.
      this.session.state = 2;
      return null;
    }
  }
}
