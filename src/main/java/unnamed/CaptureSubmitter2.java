/*
 * Contract for submitting single, burst and repeating capture requests with a listener and a
 * handler, each returning an int and taking an emulated flag, plus building a request builder
 * wrapper from a RequestConfig.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.os.Handler;

import java.util.List;

public interface CaptureSubmitter2 {
    int submitRequest(CaptureRequestHolder request, CaptureListener listener, Handler handler, boolean emulated) throws CameraAccessException, SessionException;

    int submitBurst(List<CaptureRequestHolder> requests, CaptureListener listener, Handler handler, boolean emulated) throws CameraAccessException, SessionException;

    int submitRepeating(CaptureRequestHolder request, CaptureListener listener, Handler handler, boolean emulated) throws CameraAccessException, SessionException;

    CaptureRequestBuilderWrapper createTarget(RequestConfig sessionConfig);

}
