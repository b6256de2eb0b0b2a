package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;

/**
 * Implementation of a CameraConstrainedHighSpeedCaptureSession, which is used to capture images
 * from a camera device.
 */
public final class HighSpeedSessionWrapper extends CaptureSessionWrapper
    implements CaptureSessionApi {

  /**
   * Holds the same object as the inherited session field, typed as high-speed so its specific
   * calls need no cast.
   */
  public final CameraConstrainedHighSpeedCaptureSession highSpeedSession;

  /**
   * The session is stored twice, once as the base type and once as the high-speed type.
   */
  public HighSpeedSessionWrapper(CameraConstrainedHighSpeedCaptureSession highSpeedSession) {
    super(highSpeedSession);
    this.highSpeedSession = highSpeedSession;
  }
}
