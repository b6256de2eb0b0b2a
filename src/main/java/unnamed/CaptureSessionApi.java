/*
 * Declares the calls made on a capture session: single, burst and repeating captures, each given a
 * CaptureListener and a Handler, plus stopping, aborting, swapping outputs and closing.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.os.Handler;

import java.util.List;

/** A camera capture session as the app's camera2 wrappers see it (CaptureSessionWrapper forwards to camera2). */
public interface CaptureSessionApi {
  void abortCaptures() throws CameraAccessException, SessionException;

  void setOutputs(List<OutputConfig> outputConfigs) throws CameraAccessException;

  CameraDeviceApi getDevice();

  void close();

  void stopRepeating() throws CameraAccessException, SessionException;

  /**
   * Takes the whole list in one call, so every request in the burst shares the one listener and
   * handler.
   */
  int captureBurst(List<CaptureRequestHolder> requests, CaptureListener listener, Handler handler)
      throws CameraAccessException, SessionException;

  int capture(CaptureRequestHolder request, CaptureListener listener, Handler handler)
      throws CameraAccessException, SessionException;

  int setRepeatingRequest(CaptureRequestHolder request, CaptureListener listener, Handler handler)
      throws CameraAccessException, SessionException;
}
