/*
 * Value holder for a video-ready state. It groups the state machine and video camera manager with
 * optional flash mode, zoom scale and exposure stops, plus a focus-unlock flag. equals and
 * hashCode cover all six fields and dereference every reference field, so an empty Optional, not
 * null, must stand for an absent setting.
 */
package unnamed;

import java.util.Optional;

public final class ReadyVideoStateContext {
  public CameraStateMachine cameraStateMachine;
  public VideoCameraManager videoCameraManager;
  /**
   * The constructor types these as Optional of FlashMode, Float and Integer, but the fields are
   * raw.
   */
  public Optional flashMode;
  public Optional scaleFactor;
  public Optional stops;
  public boolean unlockFocus;

  /**
   * Leaves all references null and unlockFocus false.
   */
  public ReadyVideoStateContext() {
  }

  public ReadyVideoStateContext(CameraStateMachine cameraStateMachine, VideoCameraManager<CamcorderResult> videoCameraManager, Optional<FlashMode> flashMode, Optional<Float> scaleFactor, Optional<Integer> stops, boolean unlockFocus) {
    this.cameraStateMachine = cameraStateMachine;
    this.videoCameraManager = videoCameraManager;
    this.flashMode = flashMode;
    this.scaleFactor = scaleFactor;
    this.stops = stops;
    this.unlockFocus = unlockFocus;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ReadyVideoStateContext) {
      ReadyVideoStateContext readyVideoStateContext = (ReadyVideoStateContext) obj;
      // Compares the fields in order with short-circuit &&; the boolean is compared last with ==.
      return this.cameraStateMachine.equals(readyVideoStateContext.cameraStateMachine) && this.videoCameraManager.equals(readyVideoStateContext.videoCameraManager) && this.flashMode.equals(readyVideoStateContext.flashMode) && this.scaleFactor.equals(readyVideoStateContext.scaleFactor) && this.stops.equals(readyVideoStateContext.stops) && this.unlockFocus == readyVideoStateContext.unlockFocus;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = ((this.cameraStateMachine.hashCode() ^ 1000003) * 1000003 ^ this.videoCameraManager.hashCode()) * 1000003;
    int hashCode2 = this.flashMode.hashCode();
    int hashCode3 = this.scaleFactor.hashCode();
    // The flag adds 1231 for true and 1237 for false, matching Boolean.hashCode.
    return ((((((hashCode ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ this.stops.hashCode()) * 1000003) ^ (true == this.unlockFocus ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.cameraStateMachine);
    String valueOf2 = String.valueOf(this.videoCameraManager);
    String valueOf3 = String.valueOf(this.flashMode);
    String valueOf4 = String.valueOf(this.scaleFactor);
    String valueOf5 = String.valueOf(this.stops);
    boolean unlockFocus = this.unlockFocus;
    // The capacity adds the five string lengths to a fixed allowance; the appended boolean is not
    // counted, and the builder grows if needed.
    return new StringBuilder(valueOf.length() + 117 + valueOf2.length() + valueOf3.length() + valueOf4.length() + valueOf5.length()).append("ReadyVideoStateContext{cameraStateMachine=").append(valueOf).append(", videoCameraManager=").append(valueOf2).append(", flashMode=").append(valueOf3).append(", scaleFactor=").append(valueOf4).append(", stops=").append(valueOf5).append(", unlockFocus=").append(unlockFocus).append("}").toString();
  }
}
