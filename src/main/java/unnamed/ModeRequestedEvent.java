/*
 * Immutable ModeRequest holding one non-null requested CameraMode; equality and hash depend only
 * on that mode.
 */
package unnamed;

/** Event carrying a requested camera mode. */
public final class ModeRequestedEvent extends ModeRequest {
  private final CameraMode requestedMode;

  public ModeRequestedEvent(CameraMode requestedMode) {
    if (requestedMode == null) {
      throw new NullPointerException("Null requestedMode");
    }
    this.requestedMode = requestedMode;
  }

  @Override
  public final CameraMode requestedMode() {
    return requestedMode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ModeRequest with an equal requestedMode is equal, whatever its concrete class.
    if (o instanceof ModeRequest) {
      ModeRequest that = (ModeRequest) o;
      return requestedMode.equals(that.requestedMode());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XOR with a fixed constant still gives equal hashes for equal modes.
    return requestedMode.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    String s = String.valueOf(requestedMode);
    int length = String.valueOf(s).length();
    // Capacity 34 is the 33 characters of "ModeRequestedEvent{requestedMode=" plus the closing
    // brace.
    return new StringBuilder(length + 34).append("ModeRequestedEvent{requestedMode=").append(s).append("}")
        .toString();
  }
}
