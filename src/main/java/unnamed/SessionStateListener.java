package unnamed;

/** Is told how a camera capture session's state changes. */
public interface SessionStateListener {
  void onActive();

  void onClosed(CaptureSessionApi session);

  void onConfigureFailed(CaptureSessionApi session);

  void onConfigured(CaptureSessionApi session);

  void onReady();

  void onSurfacePrepared();
}
