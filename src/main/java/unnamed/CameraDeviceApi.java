/*
 * Declares the operations on an open camera device: creating capture sessions from a config, from
 * surfaces, from output configurations or as constrained high-speed, creating requests from a
 * template, reading the id and audio restriction, and closing.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;

import java.util.List;

/** An open camera device as the app's camera2 wrappers see it (CameraDeviceWrapper forwards to camera2). */
public interface CameraDeviceApi {
  void createSession(SessionConfigData config);

  /**
   * The surface-based and output-configuration-based creators may throw ControlException, but
   * createSession declares none.
   */
  void createSessionWithSurfaces(List<Surface> outputs, SessionStateListener callback, Handler handler)
      throws ControlException;

  void createSessionByConfigs(List<OutputConfig> outputConfigs, SessionStateListener callback, Handler handler)
      throws ControlException;

  void close();

  void createConstrainedHighSpeedSession(List<Surface> outputs, SessionStateListener callback, Handler handler)
      throws ControlException;

  int getAudioRestriction();

  String getId();

  CaptureRequestBuilderWrapper createRequest(int templateType);

  void resetAudioRestriction();
}
