package unnamed;

/** Hears how a recording session's stop ended: stopped, or failed. */
public interface RecordingListener {
  void onError();

  void onStopped();
}
