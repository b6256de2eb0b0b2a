/*
 * Holds the inputs of a mode-transition state: the CameraStateMachine, the future that yields the
 * next camera manager, and the camera configuration. equals, hashCode and toString cover all
 * three. StoppingRecordingState.startCamera supplies the same three values to
 * createModeTransitionState. equals and hashCode dereference every field, so none may be null when
 * they run.
 */
package unnamed;

public final class ModeTransitionStateContext {
  public CameraStateMachine cameraStateMachine;
  public ListenableFuture2 cameraManagerBuilderFuture;
  public CameraConfig3 cameraStackConfig;

  /**
   * Leaves every field null until it is assigned.
   */
  public ModeTransitionStateContext() {

  }

  /**
   * Keeps the future itself rather than its result, so two contexts are equal only when the future
   * objects are equal.
   */
  public ModeTransitionStateContext(CameraStateMachine cameraStateMachine, ListenableFuture2<? extends CameraManager4<? extends CameraManager2>> cameraManagerBuilderFuture, CameraConfig3 cameraStackConfig) {
    this.cameraStateMachine = cameraStateMachine;
    this.cameraManagerBuilderFuture = cameraManagerBuilderFuture;
    this.cameraStackConfig = cameraStackConfig;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ModeTransitionStateContext) {
      ModeTransitionStateContext modeTransitionStateContext = (ModeTransitionStateContext) obj;
      // Compares the fields in order and stops at the first one that differs.
      return this.cameraStateMachine.equals(modeTransitionStateContext.cameraStateMachine) && this.cameraManagerBuilderFuture.equals(modeTransitionStateContext.cameraManagerBuilderFuture) && this.cameraStackConfig.equals(modeTransitionStateContext.cameraStackConfig);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same multiply-by-1000003 and XOR chain as the other context classes, so equal
    // contexts hash alike.
    return ((this.cameraStateMachine.hashCode() ^ 1000003) * 1000003 ^ this.cameraManagerBuilderFuture.hashCode()) * 1000003 ^ this.cameraStackConfig.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.cameraStateMachine);
    String valueOf2 = String.valueOf(this.cameraManagerBuilderFuture);
    String valueOf3 = String.valueOf(this.cameraStackConfig);
    // 96 is the length of the fixed labels and braces, added to the three field string lengths.
    return new StringBuilder(valueOf.length() + 96 + valueOf2.length() + valueOf3.length()).append("ModeTransitionStateContext{cameraStateMachine=").append(valueOf).append(", cameraManagerBuilderFuture=").append(valueOf2).append(", cameraStackConfig=").append(valueOf3).append("}").toString();
  }
}
