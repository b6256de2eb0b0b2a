/*
 * State held in ZoomController.adjustListener. Its plain onEnter moves straight on to the request
 * state. Its entry with arguments sends EditOperation.FLOAT_ARRAY to the slider presenter. A hold
 * switches to the touch state. A touch applies the zoom level as a kind-2 ZoomLevelCommand, then
 * switches to the focus state.
 */
package unnamed;

final class ZoomAdjustState implements ZoomStateCallback<Void> {
  final ZoomController controller;

  /** See {@link ZoomController#adjustListener}. */
  public ZoomAdjustState(ZoomController controller) {
    this.controller = controller;
  }

  @Override
  public void onEnter() {
    controller.stateMachine.goTo(controller.requestListener);
  }

  @Override
  public void onEnter(Void o, int kind) {
    controller.zoomConfig.updateViewModel(EditOperation.FLOAT_ARRAY);
  }

  @Override
  public void onExit() {}

  @Override
  public void onSettled(boolean inDeadzone) {}

  @Override
  public void onRelease() {}

  @Override
  public void onHold() {
    controller.stateMachine.goTo(controller.touchListener);
  }

  @Override
  public void onTouched(float zoomLevel) {
    // The null char[] marker only selects kind 2 in ZoomLevelCommand; its value is never read.
    controller.zoomConfig.updateViewModel(new ZoomLevelCommand(zoomLevel, (char[]) null));
    controller.stateMachine.goTo(controller.focusListener);
  }

  @Override
  public void onPress() {}

  @Override
  public void onAdjusted(float zoomLevel) {}

  @Override
  public void onCancel() {}

  @Override
  public void onFinish() {}

  @Override
  public void onReset() {}

  @Override
  public void onDestroy() {}
}
