/*
 * Callbacks that both camera-picker states implement, on top of StateHandler. They set the camera,
 * the mode, each flag and the camera set, and the consumer and event classes dispatch to them.
 */
package unnamed;

import java.util.Set;

interface MultiCameraPickerListener<P> extends StateHandler<P> {
  void selectCamera(Camera2 activeCamera);
  void selectCameraMode(CameraMode activeCameraMode);
  void setAllowMultiCameraPicker(boolean allowMultiCameraPicker);
  void setCameraPickerTransitionAnimation(boolean cameraPickerTransitionAnimation);
  void setCameras(Set<CameraSupportEntry> camerasAvailable);
  void setShowActiveCameraTypeLabel(boolean showActiveCameraTypeLabel);
}
