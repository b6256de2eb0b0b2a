/*
 * Maps a Void input to one of two results. One mode returns the recording itself, ending the
 * creation chain. The other runs after the recorder's start completes and returns null once the
 * recording has moved from starting to started.
 */
package unnamed;

/** Returns the recording, or checks that it is starting and marks it as started. */
public final class RecordingStartVerifier implements kah {

  public final CamcorderRecording recording;
  /**
   * 0 from the one-argument constructor, 1 when a byte array is passed.
   */
  private int mode;

  public RecordingStartVerifier(CamcorderRecording recording) {
    this.recording = recording;
  }

  public RecordingStartVerifier(CamcorderRecording recording, byte[] bs) {
    this.mode = 1;
    this.recording = recording;
  }

  @Override
  public Object a(Object obj) {
    switch (this.mode) {
      case 0: {
        final CamcorderRecording recording = this.recording;
        Void unused = (Void) obj;
        return recording;
      }

      default: {
        final CamcorderRecording recording = this.recording;
        Void unused = (Void) obj;
        boolean state = recording.state == 2;
        if (recording.state == 0) {
          throw null;
        }
        // Any state other than 2, the value StartRecordingCallable2 sets, fails the start chain
        // with this message; the recording becomes 3 only when the check passes.
        Checks.checkArgument(state, "Recording is not starting as expected.");
        LogHelper.log(CamcorderRecording.logger.atInfo(), "Recording has been started.",
            "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderRecording",
            "lambda$start$7", '\u0142', "CamcorderRecording.java");
        recording.state = 3;
        return null;
      }
    }
  }
}
