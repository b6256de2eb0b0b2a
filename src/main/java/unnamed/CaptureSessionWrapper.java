/*
 * Adapts a CameraCaptureSession to CaptureSessionApi. Capture calls pass request holders through
 * LensUtils, wrap the listener in a new CaptureListenerAdapter, and return the session's sequence
 * id. IllegalStateException and SecurityException become SessionException, while
 * CameraAccessException passes through as declared. getDevice builds a new CameraDeviceWrapper on
 * every call. The class is not final, so HighSpeedSessionWrapper reuses all of these methods.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;

/** Implementation of a CameraCaptureSession, which is used to capture images from a camera device. */
public class CaptureSessionWrapper implements CaptureSessionApi {
  public final CameraCaptureSession session;

  public CaptureSessionWrapper(CameraCaptureSession session) {
    this.session = session;
  }

  @Override
  public final void abortCaptures() throws CameraAccessException, SessionException {
    try {
      session.abortCaptures();
    } catch (IllegalStateException | SecurityException e) {
      throw new SessionException(e);
    }
  }

  @Override
  public final void setOutputs(List<OutputConfig> outputConfigs) throws CameraAccessException {
    // Unlike the other session calls, this one converts no runtime exceptions into
    // SessionException; only CameraAccessException is declared.
    CompatUtils.setOutputs(session, LensUtils.getResults(outputConfigs));
  }

  @Override
  public final CameraDeviceApi getDevice() {
    return new CameraDeviceWrapper(session.getDevice());
  }

  @Override
  public final void close() {
    session.close();
  }

  @Override
  public final void stopRepeating() throws CameraAccessException, SessionException {
    try {
      session.stopRepeating();
    } catch (IllegalStateException | SecurityException e) {
      throw new SessionException(e);
    }
  }

  @Override
  public final int captureBurst(
      List<CaptureRequestHolder> requests, CaptureListener listener, Handler handler)
      throws CameraAccessException, SessionException {
    try {
      // Returns the sequence id that Camera2 assigns to the whole burst.
      return session.captureBurst(
          LensUtils.getResults(requests), new CaptureListenerAdapter(listener), handler);
    } catch (IllegalStateException | SecurityException e) {
      throw new SessionException(e);
    }
  }

  @Override
  public final int capture(CaptureRequestHolder request, CaptureListener listener, Handler handler)
      throws CameraAccessException, SessionException {
    try {
      return session.capture(
          (CaptureRequest) LensUtils.getResult(request), new CaptureListenerAdapter(listener), handler);
    } catch (IllegalStateException | SecurityException e) {
      throw new SessionException(e);
    }
  }

  @Override
  public final int setRepeatingRequest(
      CaptureRequestHolder request, CaptureListener listener, Handler handler)
      throws CameraAccessException, SessionException {
    try {
      // In Camera2 a new repeating request replaces any earlier one on this session; the returned
      // sequence id identifies it.
      return session.setRepeatingRequest(
          (CaptureRequest) LensUtils.getResult(request), new CaptureListenerAdapter(listener), handler);
    } catch (IllegalStateException | SecurityException e) {
      throw new SessionException(e);
    }
  }
}
