/*
 * Starts a recording when called. It rejects a session that already has an active recording, then
 * chains the device orientation into RecordingStartFunction2. It adds RecordingStateCallback,
 * which records the started Recording on the session. On any Exception, RecordingFailureHandler
 * stops recording and re-fails. Every step runs on the session's executor.
 */
package unnamed;

public final class RecordingStarter implements AsyncCallable {
  public final RecordingSession session;
  public final CamcorderSetupConfig config;
  public final SettingsHolder3 videoConfig;
  public final RecordingCallbacks2 callbacks;

  public RecordingStarter(final RecordingSession session, final CamcorderSetupConfig config, final SettingsHolder3 videoConfig, final RecordingCallbacks2 callbacks) {
    this.session = session;
    this.config = config;
    this.videoConfig = videoConfig;
    this.callbacks = callbacks;
  }

  @Override
  public final ListenableFuture2 call() {
    final RecordingSession session = this.session;
    final CamcorderSetupConfig config = this.config;
    final SettingsHolder3 videoConfig = this.videoConfig;
    final RecordingCallbacks2 callbacks = this.callbacks;
    final boolean notRecording = !session.activeRecording.isPresent();
    // The check runs synchronously inside call, so a start while a recording is active fails
    // before any future is built.
    Checks.checkState(notRecording, "Camera is already recording.");
    return FluentFuture.from(session.encoderStarter.getOrientation()).transformAsync(new RecordingStartFunction2(session, config, videoConfig, callbacks), session.executor).g(new RecordingStateCallback(session), session.executor).catchingAsync(Exception.class, new RecordingFailureHandler(session), session.executor);
  }
}
