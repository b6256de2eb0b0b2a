/*
 * Touch state, reached from the exit, idle, request, adjust, focus and limit states. On entry with
 * arguments it passes canZoom to the presenter as a BooleanSettingAction. When zoom is not
 * accessible, it also submits a future keyed "ZOOM" with delay 2000L, whose result goes to
 * eventSink. A release goes to the adjust state. A touch applies its level as kind 4 and goes to
 * the focus state. Adjustments apply as kind 5 only while canZoom holds, and a destroy goes to the
 * limit state.
 */
package unnamed;

final class ZoomTouchState implements ZoomStateCallback<Void> {
  final ZoomController controller;

  /** See {@link ZoomController#touchListener}. */
  public ZoomTouchState(ZoomController controller) {
    this.controller = controller;
  }

  @Override
  public void onEnter() {
    controller.stateMachine.goTo(controller.requestListener);
  }

  @Override
  public void onEnter(Void o, int kind) {
    boolean zoomAccessible = controller.canZoom();
    controller.zoomConfig.updateViewModel(new BooleanSettingAction(zoomAccessible, (byte[]) null));

    // Only when canZoom() is false is a delayed "ZOOM" future with delay 2000 submitted and handed
    // to session.listen together with eventSink.
    if (!zoomAccessible) {
      controller
          .session
          .listen(
              FutureResult.of(controller.timeSource.submitDelayed(2000L, "ZOOM")),
              controller.eventSink);
    }
  }

  @Override
  public void onExit() {
    // Runs on every exit, including when no future was submitted because canZoom was true.
    controller.timeSource.cancelFuture("ZOOM");
  }

  @Override
  public void onSettled(boolean inDeadzone) {}

  @Override
  public void onRelease() {
    controller.stateMachine.goTo(controller.adjustListener);
  }

  @Override
  public void onHold() {}

  @Override
  public void onTouched(float zoomLevel) {
    // The null int[] marker only selects kind 4.
    controller.zoomConfig.updateViewModel(new ZoomLevelCommand(zoomLevel, (int[]) null));
    controller.stateMachine.goTo(controller.focusListener);
  }

  @Override
  public void onPress() {}

  @Override
  public void onAdjusted(float zoomLevel) {
    if (controller.canZoom()) {
      controller.zoomConfig.updateViewModel(new ZoomLevelCommand(zoomLevel, (boolean[]) null));
    }
  }

  @Override
  public void onCancel() {}

  @Override
  public void onFinish() {}

  @Override
  public void onReset() {}

  @Override
  public void onDestroy() {
    controller.stateMachine.goTo(controller.limitListener);
  }
}
