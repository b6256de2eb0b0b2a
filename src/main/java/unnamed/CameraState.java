package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Surface;

import java.util.Optional;

/**
 * One state of the glue layer's camera state machine. The machine hands each call to its current
 * state on its executor; a state that cannot serve a call fails or ignores it.
 */
public interface CameraState {

  /** The name that the machine's logs give this state. */
  String getName();

  /** Called when the machine moves into this state, with the id of the transition. */
  void enter(int stateId);

  /** Called when the machine moves out of this state. */
  void exit();

  CameraStartResult startCamera(CameraConfig3 cameraConfig);

  void startViewfinder(Surface surface);

  void triggerFocusAtPoint(Rect focusRegion, Point touchPoint);

  void unlockFocus();

  void setColorFilter(ColorFilterType colorFilter);

  void adjustExposureCompensation(int eV);

  void setFlashMode(FlashMode flashMode);

  void zoom(float zoomFactor);

  CameraCapabilities<ShotData> takePicture(PreviewRequest request);

  ktv<?> startRecording(VideoRequest videoRequest);

  void stopRecording();

  CameraCapabilities<Optional<FrameHandle>> tryAcquireLastAvailableFrame();

  int getFrameStoreSupportLevel();

  ktv<Void> shutdown();
}
