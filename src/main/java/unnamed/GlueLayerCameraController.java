package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * The camera as the UI drives it through the glue layer (UiShimLayer): each call is handed to the
 * glue layer's camera state machine. Not the mode builders' {@link CameraController}.
 */
public interface GlueLayerCameraController {
  void addListener(CameraListener listener, Executor executor, String executorName);

  void removeListener(CameraListener listener);

  /** The capture fragment's form of addListener (its onStart). */
  default void register(CameraListener listener, Executor executor, String executorName) {
    addListener(listener, executor, executorName);
  }

  /** The capture fragment's form of removeListener (its onStop). */
  default void unregister(CameraListener listener) {
    removeListener(listener);
  }

  void adjustExposureCompensation(int eV);

  void setFlashMode(FlashMode flashMode);

  void startViewfinder(Surface surface);

  void triggerFocusAtPoint(Rect sensorRegion, Point touchPoint);

  void unlockFocus();

  void zoom(float zoomFactor);
}
