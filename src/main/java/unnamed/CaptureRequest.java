package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A request for one frame, as a CaptureRequestBuilder makes it: the streams that the frame goes to,
 * the camera2 parameters that it sets, and the listener that hears of its frame, if any. It does not change.
 */
public final class CaptureRequest {
  public final List<CaptureResult2> outputs;
  public final Map<android.hardware.camera2.CaptureRequest.Key<?>, Object> parameters;
  /** Null where the request has none. */
  public final FrameDataListener listener;

  CaptureRequest(
      List<CaptureResult2> outputs,
      Map<android.hardware.camera2.CaptureRequest.Key<?>, Object> parameters,
      FrameDataListener listener) {
    this.outputs = outputs;
    this.parameters = parameters;
    this.listener = listener;
  }
}
