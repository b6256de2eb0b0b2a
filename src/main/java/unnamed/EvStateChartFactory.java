package unnamed;

/**
 * Initial state of the EV slider state chart, a fresh one for each chart: the slider is gone until
 * the chart is told that EV is enabled for the camera, which leads to the idle state.
 */
final class EvStateChartFactory implements EvSliderCallbacks<Void> {
  final EvSliderController chart;

  public EvStateChartFactory(EvSliderController chart) {
    this.chart = chart;
  }

  @Override public final void onEvChanged(int value) {}

  @Override
  public final void onLockChanged(boolean enabled) {
    if (enabled) {
      chart.evStateChart.goTo(chart.evValueHandler);
    }
  }

  @Override public final void onAdjustStarted() {}

  @Override public final void onAdjustStopped() {}

  @Override public final void onIdle() {}

  @Override public final void resetEvAndShowSlider() {}

  @Override public final void onRelease() {}

  @Override public final void onDismiss() {}

  @Override
  public final void onEnter(Void v, int kind) {
    chart.sliderLayout.updateViewModel(CameraStackFunctions.FLOAT_ARRAY_2D_TRANSFORM);
  }

  @Override public final void onExit() {}

  @Override public final void onReset() {}
}
