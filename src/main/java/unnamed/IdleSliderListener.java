/*
 * The idle state of the EV slider chart. Entering it updates the slider layout's view model. A
 * started adjustment moves to evSliderHandler, and a reset updates the view model and moves to
 * evLabelHandler. All other events are ignored.
 */
package unnamed;

final class IdleSliderListener implements EvSliderCallbacks {
  final EvSliderController chart;

  /** A state where sliders are idle. */
  public IdleSliderListener(EvSliderController chart) {
    this.chart = chart;
  }

  @Override public final void onEvChanged(int value) {}

  @Override public final void onLockChanged(boolean locked) {}

  @Override
  public final void onAdjustStarted() {
    EvSliderController chart = this.chart;
    chart.evStateChart.goTo(chart.evSliderHandler);
  }

  @Override
  public final void onAdjustStopped() {}

  @Override public final void onIdle() {}

  @Override public final void resetEvAndShowSlider() {
    this.chart.sliderLayout.updateViewModel(CameraStackFunctions.SHORT_ARRAY_2D_TRANSFORM);
    EvSliderController chart = this.chart;
    chart.evStateChart.goTo(chart.evLabelHandler);
  }

  @Override public final void onRelease() {}

  @Override public final void onEnter(Object obj, int i) {
    // The entry argument must be null or a Void; any other object fails this cast.
    Void v = (Void) obj;
    this.chart.sliderLayout.updateViewModel(CameraStackFunctions.INT_ARRAY_2D_TRANSFORM);
  }

  @Override public final void onExit() {}
  @Override public final void onReset() {}
  @Override  public final void onDismiss() {}
}
