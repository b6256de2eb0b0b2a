/*
 * Limit state, entered from the touch state's onDestroy. Its plain onEnter forwards to the request
 * state, and its entry with arguments sends EditOperation.INT_MATRIX. Each adjustment applies its
 * level as a kind-3 ZoomLevelCommand without leaving this state. A finish returns to the touch
 * state.
 */
package unnamed;

final class ZoomLimitState implements ZoomStateCallback<Void> {
  final ZoomController controller;

  /** See {@link ZoomController#limitListener}. */
  public ZoomLimitState(ZoomController controller) {
    this.controller = controller;
  }

  @Override
  public void onEnter() {
    controller.stateMachine.goTo(controller.requestListener);
  }

  @Override
  public void onEnter(Void o, int kind) {
    controller.zoomConfig.updateViewModel(EditOperation.INT_MATRIX);
  }

  @Override
  public void onExit() {}

  @Override
  public void onSettled(boolean inDeadzone) {}

  @Override
  public void onRelease() {}

  @Override
  public void onHold() {}

  @Override
  public void onTouched(float zoomLevel) {}

  @Override
  public void onPress() {}

  @Override
  public void onAdjusted(float zoomLevel) {
    // The null short[] marker only selects kind 3.
    controller.zoomConfig.updateViewModel(new ZoomLevelCommand(zoomLevel, (short[]) null));
  }

  @Override
  public void onCancel() {}

  @Override
  public void onFinish() {
    controller.stateMachine.goTo(controller.touchListener);
  }

  @Override
  public void onReset() {}

  @Override
  public void onDestroy() {}
}
