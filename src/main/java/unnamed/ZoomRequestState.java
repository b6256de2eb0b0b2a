/*
 * Request state, the target of the plain onEnter in the adjust, focus, limit and touch states. Its
 * entry with arguments sends EditOperation.SHORT_MATRIX. Touches apply their level as a kind-1
 * ZoomLevelCommand and stay in this state. A press goes to the touch state when canZoom holds and
 * to the adjust state otherwise, as in the idle state.
 */
package unnamed;

final class ZoomRequestState implements ZoomStateCallback<Void> {
  final ZoomController controller;

  /** See {@link ZoomController#requestListener}. */
  public ZoomRequestState(ZoomController controller) {
    this.controller = controller;
  }

  @Override
  public void onEnter() {}

  @Override
  public void onEnter(Void o, int kind) {
    controller.zoomConfig.updateViewModel(EditOperation.SHORT_MATRIX);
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
    controller.zoomConfig.updateViewModel(new ZoomLevelCommand(zoomLevel, (byte[]) null));
  }

  @Override
  public void onAdjusted(float zoomLevel) {}

  @Override
  public void onCancel() {}

  @Override
  public void onFinish() {}

  @Override
  public void onReset() {}

  @Override
  public void onPress() {
    if (controller.canZoom()) {
      controller.stateMachine.goTo(controller.touchListener);
    } else {
      controller.stateMachine.goTo(controller.adjustListener);
    }
  }

  @Override
  public void onDestroy() {}
}
