/*
 * Idle state, which reads canZoom to choose what it does. On entry with arguments it sends
 * BOOLEAN_ARRAY when canZoom holds and BYTE_MATRIX otherwise. A press leads to the touch state
 * under the same condition and to the adjust state otherwise. Its other callbacks do nothing.
 */
package unnamed;

final class ZoomIdleState implements ZoomStateCallback<Void> {
  final ZoomController controller;

  /** See {@link ZoomController#idleListener}. */
  public ZoomIdleState(ZoomController controller) {
    this.controller = controller;
  }

  @Override
  public void onEnter() {}

  @Override
  public void onEnter(Void o, int kind) {
    // canZoom is read again on each call, so a change in accessibility settings between entry and
    // a press can take different branches.
    if (controller.canZoom()) {
      controller.zoomConfig.updateViewModel(EditOperation.BOOLEAN_ARRAY);
    } else {
      controller.zoomConfig.updateViewModel(EditOperation.BYTE_MATRIX);
    }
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
