/*
 * Collects the fields of a MultiCameraPickerConfig in boxed or Optional form, so build() can tell
 * which required fields were never set. The three flags and camerasAvailable are required. The two
 * Optionals are not checked, and both the byte[] constructor and the copying constructor start
 * them empty. Setters change this builder in place, and build() returns a new config on every
 * call.
 */
package unnamed;

import java.util.Optional;

public final class MultiCameraPickerConfigBuilder {
  private Boolean cameraPickerTransitionAnimation;
  private Boolean showActiveCameraTypeLabel;
  private Optional activeCamera;
  private Optional activeCameraMode;
  public kfl camerasAvailable;
  private Boolean allowMultiCameraPicker;

  public MultiCameraPickerConfigBuilder() {
  }

  /**
   * The byte[] argument is never read; passing it only selects this overload, which presets both
   * Optionals to empty.
   */
  public MultiCameraPickerConfigBuilder(byte[] bytes) {
    activeCamera = Optional.empty();
    activeCameraMode = Optional.empty();
  }

  /**
   * Each boolean of the config is boxed, so build() treats all three flags as set.
   */
  public MultiCameraPickerConfigBuilder(MultiCameraPickerConfig stateObject) {
    activeCamera = Optional.empty();
    activeCameraMode = Optional.empty();
    cameraPickerTransitionAnimation = Boolean.valueOf(stateObject.cameraPickerTransitionAnimation);
    showActiveCameraTypeLabel = Boolean.valueOf(stateObject.showActiveCameraTypeLabel);
    activeCamera = stateObject.activeCamera;
    activeCameraMode = stateObject.activeCameraMode;
    camerasAvailable = stateObject.camerasAvailable;
    allowMultiCameraPicker = Boolean.valueOf(stateObject.allowMultiCameraPicker);
  }

  /**
   * The name of each missing required field is appended to one string. Example: if
   * camerasAvailable and allowMultiCameraPicker are unset, the message is "Missing required
   * properties: camerasAvailable allowMultiCameraPicker".
   */
  public final MultiCameraPickerConfig build() {
    String missingFields = "";
    if (cameraPickerTransitionAnimation == null) {
      missingFields = " cameraPickerTransitionAnimation";
    }
    if (showActiveCameraTypeLabel == null) {
      missingFields = missingFields.concat(" showActiveCameraTypeLabel");
    }
    if (camerasAvailable == null) {
      missingFields = String.valueOf(missingFields).concat(" camerasAvailable");
    }
    if (allowMultiCameraPicker == null) {
      missingFields = String.valueOf(missingFields).concat(" allowMultiCameraPicker");
    }
    if (missingFields.isEmpty()) {
      MultiCameraPickerConfig stateObject = new MultiCameraPickerConfig(cameraPickerTransitionAnimation.booleanValue(), showActiveCameraTypeLabel.booleanValue(), activeCamera, activeCameraMode, camerasAvailable, allowMultiCameraPicker.booleanValue());
      return stateObject;
    } else {
      String message;
      if ((message = String.valueOf(missingFields)).length() != 0) {
        message = "Missing required properties:".concat(message);
      } else {
        message = new String("Missing required properties:");
      }
      throw new IllegalStateException(message);
    }
  }

  /**
   * Optional.of throws NullPointerException on null, so a null camera fails here rather than in
   * build().
   */
  public final void setActiveCamera(Camera2 activeCamera) {
    this.activeCamera = Optional.of(activeCamera);
  }  

  /**
   * Optional.of rejects a null mode in the same way.
   */
  public final void setActiveCameraMode(CameraMode activeCameraMode) {
    this.activeCameraMode = Optional.of(activeCameraMode);
  }

  public final void setAllowMultiCameraPicker(boolean allowMultiCameraPicker) {
    this.allowMultiCameraPicker = Boolean.valueOf(allowMultiCameraPicker);
  }

  public final void setCameraPickerTransitionAnimation(boolean cameraPickerTransitionAnimation) {
    this.cameraPickerTransitionAnimation = Boolean.valueOf(cameraPickerTransitionAnimation);
  }

  public final void setShowActiveCameraTypeLabel(boolean showActiveCameraTypeLabel) {
    this.showActiveCameraTypeLabel = Boolean.valueOf(showActiveCameraTypeLabel);
  }
}
