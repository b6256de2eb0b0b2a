package unnamed;

/** An event fired when the user selects a new camera mode. */
final class AutoValue_ModeSelectionEvent extends ModeSelectionEvent {
  private final CameraMode cameraMode;

  AutoValue_ModeSelectionEvent(CameraMode cameraMode) {
    if (cameraMode == null) {
      throw new NullPointerException("Null cameraMode");
    }
    this.cameraMode = cameraMode;
  }

  @Override
  public final CameraMode getMode() {
    return cameraMode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any ModeSelectionEvent with the same mode, whatever its concrete class.
    if (o instanceof ModeSelectionEvent) {
      ModeSelectionEvent that = (ModeSelectionEvent) o;
      return cameraMode.equals(that.getMode());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Depends only on the mode, matching equals.
    return cameraMode.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    String s = String.valueOf(cameraMode);
    int length = String.valueOf(s).length();
    // 31 is the 30-character prefix plus the closing brace.
    return new StringBuilder(length + 31).append("ModeSelectionEvent{cameraMode=").append(s).append("}").toString();
  }
}
