package unnamed;

/** Is told how a camera capture session's state changes. */
public interface SessionStateListener {
  void onActive();

  void onClosed(CaptureSession session);

  void onConfigureFailed(CaptureSession session);

  void onConfigured(CaptureSession session);

  void onReady();

  void onSurfacePrepared();
}
