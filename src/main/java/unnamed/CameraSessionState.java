package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The snap mode's camera controller as its peer holds it: attached to a lifecycle once the camera is ready. */
public interface CameraSessionState extends SnapModeController {
  void attach(LifecycleOwner owner);
}
