/*
 * Value holder for a photo-ready state. It groups the state machine and photo camera manager with
 * the optional flash, zoom and exposure settings, a focus-unlock flag, a color filter and a camera
 * stack mode. equals and hashCode cover all eight fields. colorFilter is the only field that may
 * be null without breaking them. The type parameter T is not used by any member.
 */
package unnamed;

import java.util.Optional;

public final class ReadyPhotoStateContext<T> {
  public CameraStateMachine cameraStateMachine;
  public ConfigurableCameraManager photoCameraManager;
  /**
   * flashMode, scaleFactor and stops are raw Optionals: an empty Optional means no value, while a
   * null field makes equals and hashCode throw.
   */
  public Optional flashMode;
  public Optional scaleFactor;
  public Optional stops;
  /**
   * Primitive flag, so it defaults to false and is compared with ==.
   */
  public boolean unlockFocus;
  public ColorFilterType colorFilter;
  public CameraFeature cameraStackMode;

  /**
   * Leaves every reference null and unlockFocus false.
   */
  public ReadyPhotoStateContext() {

  }

  public ReadyPhotoStateContext(CameraStateMachine cameraStateMachine, ConfigurableCameraManager photoCameraManager, Optional flashMode, Optional scaleFactor, Optional stops, boolean unlockFocus, ColorFilterType colorFilter, CameraFeature cameraStackMode) {
    this.cameraStateMachine = cameraStateMachine;
    this.photoCameraManager = photoCameraManager;
    this.flashMode = flashMode;
    this.scaleFactor = scaleFactor;
    this.stops = stops;
    this.unlockFocus = unlockFocus;
    this.colorFilter = colorFilter;
    this.cameraStackMode = cameraStackMode;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ReadyPhotoStateContext) {
      ReadyPhotoStateContext readyPhotoStateContext = (ReadyPhotoStateContext) obj;
      // Null-intolerant fields are compared first with short-circuit &&. The nullable colorFilter
      // and the final cameraStackMode are checked only if all of those match.
      if (this.cameraStateMachine.equals(readyPhotoStateContext.cameraStateMachine) && this.photoCameraManager.equals(readyPhotoStateContext.photoCameraManager) && this.flashMode.equals(readyPhotoStateContext.flashMode) && this.scaleFactor.equals(readyPhotoStateContext.scaleFactor) && this.stops.equals(readyPhotoStateContext.stops) && this.unlockFocus == readyPhotoStateContext.unlockFocus) {
        ColorFilterType colorFilterType = this.colorFilter;
        ColorFilterType colorFilterType2 = readyPhotoStateContext.colorFilter;
        // Two null color filters count as equal, and a null never equals a non-null filter.
        if (colorFilterType == null ? colorFilterType2 == null : colorFilterType.equals(colorFilterType2)) {
          return this.cameraStackMode.equals(readyPhotoStateContext.cameraStackMode);
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = ((this.cameraStateMachine.hashCode() ^ 1000003) * 1000003 ^ this.photoCameraManager.hashCode()) * 1000003;
    int hashCode2 = this.flashMode.hashCode();
    int hashCode3 = this.scaleFactor.hashCode();
    int hashCode4 = this.stops.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag hashes
    // as a Boolean would.
    int i = true != this.unlockFocus ? 1237 : 1231;
    ColorFilterType colorFilterType = this.colorFilter;
    // Folds the fields in declaration order with multiply-by-1000003 and XOR; a null colorFilter
    // adds 0 in its place.
    return ((((((((((hashCode ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ i) * 1000003) ^ (colorFilterType == null ? 0 : colorFilterType.hashCode())) * 1000003) ^ this.cameraStackMode.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.cameraStateMachine);
    String valueOf2 = String.valueOf(this.photoCameraManager);
    String valueOf3 = String.valueOf(this.flashMode);
    String valueOf4 = String.valueOf(this.scaleFactor);
    String valueOf5 = String.valueOf(this.stops);
    boolean unlockFocus = this.unlockFocus;
    String valueOf6 = String.valueOf(this.colorFilter);
    String valueOf7 = String.valueOf(this.cameraStackMode);
    // The capacity adds a fixed allowance to the string lengths; unlockFocus is appended as true
    // or false, and the builder grows if the estimate is short.
    return new StringBuilder(valueOf.length() + 149 + valueOf2.length() + valueOf3.length() + valueOf4.length() + valueOf5.length() + valueOf6.length() + valueOf7.length()).append("ReadyPhotoStateContext{cameraStateMachine=").append(valueOf).append(", photoCameraManager=").append(valueOf2).append(", flashMode=").append(valueOf3).append(", scaleFactor=").append(valueOf4).append(", stops=").append(valueOf5).append(", unlockFocus=").append(unlockFocus).append(", colorFilter=").append(valueOf6).append(", cameraStackMode=").append(valueOf7).append("}").toString();
  }
}
