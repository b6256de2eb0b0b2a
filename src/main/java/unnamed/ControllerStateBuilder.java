package unnamed;

/** Builds a ControllerState from another, with the values that are set changed. */
public final class ControllerStateBuilder {
  private int mode;

  public ControllerStateBuilder(ControllerState state) {
    this.mode = state.mode;
  }

  public final void setMode(int mode) {
    this.mode = mode;
  }

  public final ControllerState build() {
    return new ControllerState(mode);
  }
}
