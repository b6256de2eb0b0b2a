package unnamed;

/** Hands the completer for the recording's result to the recording. */
public final class CamcorderRecordingFutureAdapter implements FutureAdapter2 {
  public final CamcorderRecording recording;

  public CamcorderRecordingFutureAdapter(CamcorderRecording recording) {
    this.recording = recording;
  }

  /**
   * Hands the completer to the recording; the result settles only through recording.resultSink.
   */
  @Override
  public final Object attachCompleter(FutureCompleter completer) {
    recording.resultSink = completer;
    return "CamcorderRecordingFutureAdapter";
  }
}
