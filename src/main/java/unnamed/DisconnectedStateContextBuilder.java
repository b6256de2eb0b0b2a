/*
 * Collects the one required CameraStateMachine and turns it into a DisconnectedStateContext. A
 * null argument is rejected at the setter with NullPointerException, and a field never set is
 * rejected at build() with IllegalStateException.
 */
package unnamed;

public final class DisconnectedStateContextBuilder {
  private CameraStateMachine cameraStateMachine;

  public final DisconnectedStateContext build() {
    // Builds the list of missing property names, each with a leading space, so an unset machine
    // gives the message "Missing required properties: cameraStateMachine".
    String concat = this.cameraStateMachine == null ? " cameraStateMachine" : "";
    if (!concat.isEmpty()) {
      throw new IllegalStateException(concat.length() != 0 ? "Missing required properties:".concat(concat) : new String("Missing required properties:"));
    }
    return new DisconnectedStateContext(this.cameraStateMachine);
  }

  public final DisconnectedStateContextBuilder setCameraStateMachine(CameraStateMachine cameraStateMachine) {
    if (cameraStateMachine == null) {
      throw new NullPointerException("Null cameraStateMachine");
    }
    this.cameraStateMachine = cameraStateMachine;
    return this;
  }
}
