/*
 * Immutable hover event holding one non-null CameraMode; equality and hash depend only on that
 * mode.
 */
package unnamed;

/** Event fired when the user hovers over a camera mode in the mode switcher. */
final class ModeHoverEvent extends CameraModeEvent {
  private final CameraMode cameraMode;

  public ModeHoverEvent(CameraMode cameraMode) {
    if (cameraMode == null) {
      throw new NullPointerException("Null cameraMode");
    }
    this.cameraMode = cameraMode;
  }

  @Override
  public final CameraMode getCameraMode() {
    return cameraMode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CameraModeEvent, not only ModeHoverEvent, so another subclass with an
    // equal mode compares equal.
    if (o instanceof CameraModeEvent) {
      CameraModeEvent that = (CameraModeEvent) o;
      return cameraMode.equals(that.getCameraMode());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return cameraMode.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    String s = String.valueOf(cameraMode);
    int length = String.valueOf(s).length();
    // Capacity 27 is the 26 characters of "ModeHoverEvent{cameraMode=" plus the closing brace.
    return new StringBuilder(length + 27).append("ModeHoverEvent{cameraMode=").append(s).append("}").toString();
  }
}
