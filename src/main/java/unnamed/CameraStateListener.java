package unnamed;

/**
 * {@link EnabledContextListener} used before an EnabledContext is known; receiving one moves the
 * state machine on with that context.
 */
final class CameraStateListener implements EnabledContextListener {
  final SliderLayoutStateMachine controls;

  public CameraStateListener(SliderLayoutStateMachine controls) {
    this.controls = controls;
  }

  @Override
  public void onEnabling() {}

  /**
   * A known context moves the machine to the state in controls.cameraStateListener, carrying that
   * context.
   */
  @Override
  public void onEnabledContext(Camera2 camera, boolean shouldAllowEv) {
    SliderLayoutStateMachine controls = this.controls;
    controls.stateMachine.goToWithParam(controls.cameraStateListener,
          new EnabledContext(camera, shouldAllowEv));
  }

  @Override
  public void onEnabled() {}

  /**
   * While no context is known, the presenter is given the DISABLED edit operation.
   */
  @Override
  public void onEnter(Object fromState, int transition) {
    Void nullVoid = (Void) fromState;
    controls.sliderPresenter.updateViewModel(
      EditOperation.INT_ARRAY);
  }

  @Override
  public void onReset() {}

  @Override
  public void onExit() {}
}
