package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** The camera2 capture callback that CaptureSessionWrapper makes around the app's capture listener. */
public final class CaptureListenerAdapter extends CameraCaptureSession.CaptureCallback {
  public final CaptureListener listener;

  public CaptureListenerAdapter(CaptureListener listener) {
    this.listener = listener;
  }
}
