package unnamed;

/** The state of the snap mode's camera controller: mode 0 uses the back camera, any other the front. */
public final class ControllerState {
  public final int mode;

  public ControllerState(int mode) {
    this.mode = mode;
  }
}
