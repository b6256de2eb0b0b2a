package unnamed;

/** The events that start and stop the zoom slider, for {@link ZoomController}'s state machine. */
final class StateEvents {
  /** A press starts a zoom from the idle and request states. */
  static final Consumer2<ZoomStateCallback<?>> start = ZoomStateCallback::onPress;

  /** A release ends it in the touch state. */
  static final Consumer2<ZoomStateCallback<?>> stop = ZoomStateCallback::onRelease;

  private StateEvents() {}
}
