package unnamed;

/** Holds the state machine of the zoom slider and its states. */
public final class ZoomController {

  /**
   * These initializers run before the constructor body, so the states must not read session,
   * timeSource, zoomConfig or eventSink before a callback fires.
   */
  public final ZoomRequestState requestListener = new ZoomRequestState(this);
  public final ZoomAdjustState adjustListener = new ZoomAdjustState(this);
  public final ZoomTouchState touchListener = new ZoomTouchState(this);
  public final ZoomLimitState limitListener = new ZoomLimitState(this);
  public final ZoomFocusState focusListener = new ZoomFocusState(this);
  public final ZoomIdleState idleListener = new ZoomIdleState(this);

  public final FutureCallbacksMixin session;
  public final FutureCache timeSource;
  public final SliderLayoutPresenter zoomConfig;

  private final AccessibilityChecker cameraStatus;

  public final FuturesCallback<Void, String> eventSink;

  public final StateMachine<ZoomStateCallback<?>> stateMachine;

  /** Creates a new internal state machine. */
  public ZoomController(
      FutureCallbacksMixin session,
      FutureCache timeSource,
      SliderLayoutPresenter zoomConfig,
      AccessibilityChecker cameraStatus,
      FuturesCallback<Void, String> eventSink) {
    this.session = session;
    this.timeSource = timeSource;
    this.zoomConfig = zoomConfig;
    this.cameraStatus = cameraStatus;
    this.eventSink = eventSink;
    // The machine starts in a fresh ZoomExitState, which is not one of the listener fields above.
    this.stateMachine = StateMachine.create(new ZoomExitState(this), "ZoomSC");
  }

  /** Starts the zoom slider. */
  public void startZoom() {
    stateMachine.whenReady(StateEvents.start);
  }

  /** Stops the zoom slider. */
  public void stopZoom() {
    stateMachine.whenReady(StateEvents.stop);
  }

  /** Returns true if switch access or any accessibility service is enabled. */
  public boolean canZoom() {
    // States use this to choose between the touch and adjust states, and the touch state uses it
    // to gate adjustments and its delayed future.
    return cameraStatus.isSwitchAccessEnabled() || cameraStatus.isAnyServiceEnabled();
  }
}
