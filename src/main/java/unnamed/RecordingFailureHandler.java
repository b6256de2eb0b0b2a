/*
 * Failure handler for the recording start chain. On any Exception it stops the session's active
 * recording, then returns a failed future carrying the same exception, so callers still see the
 * failure.
 */
package unnamed;

public final class RecordingFailureHandler implements AsyncFunction {
  public final RecordingSession session;

  public RecordingFailureHandler(final RecordingSession session) {
    this.session = session;
  }

  @Override
  public final ListenableFuture2 apply(final Object o) {
    final RecordingSession session = this.session;
    final Exception ex = (Exception)o;
    session.stopRecording();
    return Futures2.immediateFailedFuture(ex);
  }
}
