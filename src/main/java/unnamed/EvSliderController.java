/*
 * Wires the exposure slider around a state machine named "EvSC", which is built from an
 * EvStateChartFactory bound to this controller. The five handler objects each receive a reference
 * back to the controller. The collaborators passed in are kept in fields, most of them public.
 * startEvTimeout schedules a delayed task keyed "EV" and sends its failure to the stored callback.
 */
package unnamed;

public final class EvSliderController {

  public static final kju LOGGER = kju.h("com/google/android/apps/cameralite/capture/sliderlayout/EvStateChart");

  public final es activityHost;
  private final FutureCallbacksMixin futureHandler;
  public final FutureCache timeoutScheduler;
  public final SliderLayoutPresenter sliderLayout;
  private final FuturesCallback<Void, String> failureCallback;
  public final StateMachine<EvSliderCallbacks<?>> evStateChart;
  public final EvSliderHandler evSliderHandler = new EvSliderHandler(this);
  public final IdleSliderListener evValueHandler = new IdleSliderListener(this);
  public final ExposureStepListener evLabelHandler = new ExposureStepListener(this);
  public final AdjustingSliderListener evTapHandler = new AdjustingSliderListener(this);
  public final CaptureStepListener evDragHandler = new CaptureStepListener(this);

  public EvSliderController (
      es activityHost,
      FutureCallbacksMixin futureHandler,
      FutureCache timeoutScheduler,
      SliderLayoutPresenter sliderLayout,
      FuturesCallback<Void, String> failureCallback) {

    // The chart is created before any constructor field is assigned, so anything the factory reads
    // from this controller during creation sees those fields still null. The handler fields are
    // already set, because field initializers run before the constructor body.
    this.evStateChart = StateMachine.create(new EvStateChartFactory(this), "EvSC");
    this.activityHost = activityHost;
    this.futureHandler = futureHandler;
    this.timeoutScheduler = timeoutScheduler;
    this.sliderLayout = sliderLayout;
    this.failureCallback = failureCallback;
  }

  public final void startEvTimeout() {
    // 3000L goes to submitDelayed as the delay together with the key "EV". The returned future is
    // wrapped and listened to, so its outcome reaches failureCallback through futureHandler.
    futureHandler.listen(FutureResult.of(timeoutScheduler.submitDelayed(3000L, "EV")), failureCallback);
  }
}
