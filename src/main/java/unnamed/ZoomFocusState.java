/*
 * Focus state, entered after a touch in the adjust or touch state. Its plain onEnter forwards to
 * the request state, and its entry with arguments sends EditOperation.CHAR_MATRIX. Each further
 * touch applies its level as a kind-0 ZoomLevelCommand and stays in this state. A cancel returns
 * to the touch state.
 */
package unnamed;

final class ZoomFocusState implements ZoomStateCallback<Void> {
  final ZoomController controller;

  /** See {@link ZoomController#focusListener}. */
  public ZoomFocusState(ZoomController controller) {
    this.controller = controller;
  }

  @Override
  public void onEnter() {
    controller.stateMachine.goTo(controller.requestListener);
  }

  @Override
  public void onEnter(Void o, int kind) {
    controller.zoomConfig.updateViewModel(EditOperation.CHAR_MATRIX);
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
  public void onTouched(float zoomLevel) {
    // The one-argument constructor leaves kind at 0.
    controller.zoomConfig.updateViewModel(new ZoomLevelCommand(zoomLevel));
  }

  @Override
  public void onPress() {}

  @Override
  public void onAdjusted(float zoomLevel) {}

  @Override
  public void onCancel() {
    controller.stateMachine.goTo(controller.touchListener);
  }

  @Override
  public void onFinish() {}

  @Override
  public void onReset() {}

  @Override
  public void onDestroy() {}
}
