package unnamed;

/**
 * Common interface of the states of the zoom control.
 *
 * @see ZoomController#stateMachine
 */
public interface ZoomStateCallback<P> extends StateHandler<P> {
  /**
   * A state with an empty body for an event ignores that event.
   */
  void onEnter();

  void onRelease();

  void onHold();

  void onTouched(float zoomLevel);

  void onAdjusted(float zoomLevel);

  void onSettled(boolean inDeadzone);

  void onFinish();

  void onCancel();

  void onPress();

  void onDestroy();
}
