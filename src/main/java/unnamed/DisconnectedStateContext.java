/*
 * Carries the CameraStateMachine for a disconnected state and gives it value semantics through
 * equals, hashCode and toString. builder() returns a DisconnectedStateContextBuilder, whose
 * build() refuses a missing machine.
 */
package unnamed;

public final class DisconnectedStateContext {
  public CameraStateMachine cameraStateMachine;

  /**
   * Leaves cameraStateMachine null, so equals and hashCode throw NullPointerException until the
   * public field is set.
   */
  public DisconnectedStateContext() {
  }

  public DisconnectedStateContext(CameraStateMachine cameraStateMachine) {
    this.cameraStateMachine = cameraStateMachine;
  }

  public static DisconnectedStateContextBuilder builder() {
    return new DisconnectedStateContextBuilder();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof DisconnectedStateContext) {
      DisconnectedStateContext disconnectedStateContext = (DisconnectedStateContext) obj;
      return this.cameraStateMachine.equals(disconnectedStateContext.cameraStateMachine);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Example: a machine hash of 0 gives 1000003, and a machine hash of 1000003 gives 0.
    return this.cameraStateMachine.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.cameraStateMachine);
    // The capacity is the field text length plus 45, which is the length of the fixed text around
    // it; it only sizes the buffer.
    return new StringBuilder(String.valueOf(valueOf).length() + 45).append("DisconnectedStateContext{cameraStateMachine=").append(valueOf).append("}").toString();
  }
}
