package unnamed;

/** A state of the recording state chart: it takes each recording event. */
public interface RecordingState {
  void onStart();

  void onStop();

  void onPause();

  void onResume();

  void onCancel();

  void onFinish();
}
