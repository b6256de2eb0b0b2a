/*
 * Holds the picker's display state: an optional active camera and mode, the available cameras
 * keyed by camera type, and three flags. New configs come from MultiCameraPickerConfigBuilder,
 * either through createDefault or through toBuilder on an existing config, so each change produces
 * a new config object. equals, hashCode and toString all cover the same six fields, which makes
 * equal configs hash alike.
 */
package unnamed;

import java.util.Optional;

final class MultiCameraPickerConfig {
  public Optional<Camera2> activeCamera;
  public Optional<CameraMode> activeCameraMode;
  /**
   * A key may hold several entries. The presenter scans the entries under each supported type in
   * order and picks the first one that qualifies.
   */
  public kfl<CameraType, CameraSupportEntry> camerasAvailable;
  public boolean cameraPickerTransitionAnimation;
  public boolean showActiveCameraTypeLabel;
  /**
   * The presenter copies this flag into the view holder's showEvSlider. When it is false, the
   * picker container is hidden and the EV button is shown, whatever cameras are available.
   */
  public boolean allowMultiCameraPicker;

  public MultiCameraPickerConfig() {
  }

  public MultiCameraPickerConfig(boolean cameraPickerTransitionAnimation, boolean showActiveCameraTypeLabel, Optional<Camera2> activeCamera, Optional<CameraMode> activeCameraMode, kfl<CameraType, CameraSupportEntry> camerasAvailable, boolean allowMultiCameraPicker) {
    this.cameraPickerTransitionAnimation = cameraPickerTransitionAnimation;
    this.showActiveCameraTypeLabel = showActiveCameraTypeLabel;
    this.activeCamera = activeCamera;
    this.activeCameraMode = activeCameraMode;
    this.camerasAvailable = camerasAvailable;
    this.allowMultiCameraPicker = allowMultiCameraPicker;
  }

  /**
   * The byte[] builder constructor starts both Optionals empty. All four required fields are then
   * set, so build() cannot fail. The defaults allow multi-camera picking and turn off the
   * animation and the type label.
   */
  static MultiCameraPickerConfig createDefault() {
    MultiCameraPickerConfigBuilder builder = new MultiCameraPickerConfigBuilder((byte[])null);
    builder.camerasAvailable = kdp.a;
    builder.setCameraPickerTransitionAnimation(false);
    builder.setShowActiveCameraTypeLabel(false);
    builder.setAllowMultiCameraPicker(true);
    return builder.build();
  }

  /**
   * The builder receives a copy of every field, so setter calls on it leave this config untouched
   * until build() creates a new one.
   */
  public final MultiCameraPickerConfigBuilder toBuilder() {
    MultiCameraPickerConfigBuilder builder = new MultiCameraPickerConfigBuilder(this);
    return builder;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof MultiCameraPickerConfig) {
      MultiCameraPickerConfig cameraConfig = (MultiCameraPickerConfig) other;
      if (cameraPickerTransitionAnimation == cameraConfig.cameraPickerTransitionAnimation) {
        if (showActiveCameraTypeLabel == cameraConfig.showActiveCameraTypeLabel) {
          Optional<Camera2> existingCameras = activeCamera;
          Optional<Camera2> otherCameras = cameraConfig.activeCamera;
          if (existingCameras.equals(otherCameras)) {
            Optional<CameraMode> existingCameraMode = activeCameraMode;
            Optional<CameraMode> otherCameraMode = cameraConfig.activeCameraMode;
            if (existingCameraMode.equals(otherCameraMode)) {
              kfl<CameraType, CameraSupportEntry> existingCamerasAvailable = camerasAvailable;
              kfl<CameraType, CameraSupportEntry> otherCamerasAvailable = cameraConfig.camerasAvailable;
              if (existingCamerasAvailable.equals(otherCamerasAvailable)) {
                if (allowMultiCameraPicker == cameraConfig.allowMultiCameraPicker) {
                  return true;
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode;
    int hashCode2;
    int hashCode3;
    int hashCode4;
    int hashCode5;
    int hash;
    if (cameraPickerTransitionAnimation == true) {
      hashCode = 1231;
    } else {
      hashCode = 1237;
    }
    hash = (hashCode ^ 1000003 )* 1000003;
    if (showActiveCameraTypeLabel == true) hashCode2 = 1231;
    else hashCode2 = 1237;
    int hash2 = (hash ^ hashCode2) * 1000003;
    hashCode3 = activeCamera.hashCode();
    int hash3 = (hash2 ^ hashCode3) * 1000003;
    hashCode4 = activeCameraMode.hashCode();
    int hash4 = (hash3 ^ hashCode4) * 1000003;
    hashCode5 = camerasAvailable.hashCode();
    int hash5 = (hash4 ^ hashCode5) * 1000003;
    int finalHash;
    if (allowMultiCameraPicker == true) {
      finalHash = 1231;
    } else {
      finalHash = 1237;
    }
    hash = (hash5 ^ finalHash);
    return hash;
  }

  @Override
  public final String toString() {
    boolean newCameraPickerTransitionAnimation = cameraPickerTransitionAnimation;
    boolean newShowActiveCameraTypeLabel = showActiveCameraTypeLabel;
    String newActiveCamera = String.valueOf(activeCamera);
    String newActiveCameraMode = String.valueOf(activeCameraMode);
    String newAvailableCameras = String.valueOf(camerasAvailable);
    boolean newAllowMultiCameraPicker = allowMultiCameraPicker;
    int newActiveCameraLen = String.valueOf(newActiveCamera).length();
    int newActiveCameraModeLen = String.valueOf(newActiveCameraMode).length();
    int newAvailableCamerasLen = String.valueOf(newAvailableCameras).length();
    int totalLen = newActiveCameraLen + 178 + newActiveCameraModeLen + newAvailableCamerasLen;
    StringBuilder builder = new StringBuilder(totalLen);

    builder.append("MultiCameraPickerConfig{cameraPickerTransitionAnimation=");

    builder.append(newCameraPickerTransitionAnimation);
    String shouldShowLabelAppend = ", showActiveCameraTypeLabel=";

    builder.append(shouldShowLabelAppend);
    builder.append(newShowActiveCameraTypeLabel);
    String activeCameraAppend = ", activeCamera=";

    builder.append(activeCameraAppend);
    builder.append(newActiveCamera);
    String activeCameraModeAppend = ", activeCameraMode=";

    builder.append(activeCameraModeAppend);
    builder.append(newActiveCameraMode);
    String camerasAvailableAppend = ", camerasAvailable=";

    builder.append(camerasAvailableAppend);
    builder.append(newAvailableCameras);
    String multiCamAppend = ", allowMultiCameraPicker=";

    builder.append(multiCamAppend);
    builder.append(newAllowMultiCameraPicker);
    builder.append("}");
    String result = builder.toString();
    return result;
  }
}
