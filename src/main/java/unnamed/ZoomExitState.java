/*
 * Initial state passed to StateMachine.create by ZoomController. Its entry with arguments sends
 * EditOperation.BOOLEAN_MATRIX to the presenter. Only onSettled acts: when the slider settles in
 * the deadzone, it moves to the touch state if canZoom holds and to the adjust state otherwise.
 * Outside the deadzone the state does not change.
 */
package unnamed;

/** Initial state of {@link ZoomController#stateMachine}. */
final class ZoomExitState implements ZoomStateCallback<Void> {
  final ZoomController controller;

  public ZoomExitState(ZoomController controller) {
    this.controller = controller;
  }

  @Override
  public void onEnter() {}

  @Override
  public void onEnter(Void o, int kind) {
    controller.zoomConfig.updateViewModel(EditOperation.BOOLEAN_MATRIX);
  }

  @Override
  public void onExit() {}

  @Override
  public void onSettled(boolean inDeadzone) {
    if (inDeadzone) {
      if (controller.canZoom()) {
        controller.stateMachine.goTo(controller.touchListener);
      } else {
        controller.stateMachine.goTo(controller.adjustListener);
      }
    }
  }

  @Override
  public void onRelease() {}

  @Override
  public void onHold() {}

  @Override
  public void onTouched(float zoomLevel) {}

  @Override
  public void onAdjusted(float zoomLevel) {}

  @Override
  public void onCancel() {}

  @Override
  public void onFinish() {}

  @Override
  public void onReset() {}

  @Override
  public void onPress() {}

  @Override
  public void onDestroy() {}
}
