package unnamed;

/**
 * Every recovery step shown checks isOpen before acting.
 */
public interface CameraManager2 extends CameraHandle<CameraSession> {

  ktv<Void> close();

  Camera3aControl getCamera3aControl();

  CaptureSubmitter getCaptureSubmitter();

  CaptureResultHandler getCaptureResultHandler();

  ActiveRegionSource getActiveRegionSource();

  /** Returns false once the camera manager has been closed. */
  boolean isOpen();
}
