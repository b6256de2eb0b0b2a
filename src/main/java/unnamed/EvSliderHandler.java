package unnamed;

/**
 * State that any state of the EV slider state chart enters when an adjustment elsewhere starts: the
 * slider is gone until that adjustment stops, which leads back to the idle state.
 */
final class EvSliderHandler implements EvSliderCallbacks<Void> {
  final EvSliderController chart;

  public EvSliderHandler(EvSliderController chart) {
    this.chart = chart;
  }

  @Override public final void onEvChanged(int value) {}

  @Override public final void onLockChanged(boolean locked) {}

  @Override public final void onAdjustStarted() {}

  @Override
  public final void onAdjustStopped() {
    chart.evStateChart.goTo(chart.evValueHandler);
  }

  @Override public final void onIdle() {}

  @Override public final void resetEvAndShowSlider() {}

  @Override public final void onRelease() {}

  @Override public final void onDismiss() {}

  @Override
  public final void onEnter(Void v, int kind) {
    chart.sliderLayout.updateViewModel(CameraStackFunctions.LONG_ARRAY_2D_TRANSFORM);
  }

  @Override public final void onExit() {}

  @Override public final void onReset() {}
}
