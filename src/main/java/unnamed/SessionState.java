package unnamed;

/** A state of the session state chart: it takes each session event. */
public interface SessionState {
  void onOpen();

  void onClose();

  void onPause();

  void onResume();

  void onCancel();

  void onComplete();

  void onError();
}
