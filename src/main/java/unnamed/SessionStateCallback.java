/*
 * Bridges Camera2 session state callbacks to a SessionStateListener. onConfigured,
 * onConfigureFailed and onClosed hand the listener a wrapped session, while onActive, onReady and
 * onSurfacePrepared notify it with no arguments.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.view.Surface;

public final class SessionStateCallback extends CameraCaptureSession.StateCallback {
  // The underlying SessionStateListener that this wrapper delegates to.
  private final SessionStateListener callback;

  public SessionStateCallback(SessionStateListener callback) {
    this.callback = callback;
  }

  /**
   * Constrained high-speed sessions get a HighSpeedSessionWrapper, which keeps the typed session
   * reachable, and any other session gets a plain CaptureSessionWrapper; each call creates a new
   * wrapper.
   */
  private static final CaptureSessionApi wrapSession(CameraCaptureSession session) {
    if (session instanceof CameraConstrainedHighSpeedCaptureSession) {
      return new HighSpeedSessionWrapper(
          ((CameraConstrainedHighSpeedCaptureSession) session));
    }
    return new CaptureSessionWrapper(session);
  }

  @Override
  public final void onActive(CameraCaptureSession session) {
    this.callback.onActive();
    wrapSession(session);
  }

  @Override
  public final void onClosed(CameraCaptureSession session) {
    this.callback.onClosed(wrapSession(session));
  }

  @Override
  public final void onConfigureFailed(CameraCaptureSession session) {
    this.callback.onConfigureFailed(wrapSession(session));
  }

  @Override
  public final void onConfigured(CameraCaptureSession session) {
    this.callback.onConfigured(wrapSession(session));
  }

  @Override
  public final void onReady(CameraCaptureSession session) {
    this.callback.onReady();
    wrapSession(session);
  }

  @Override
  public final void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
    this.callback.onSurfacePrepared();
    wrapSession(session);
  }
}
