/*
 * Handles EV slider events while the slider is being adjusted, as one state in the chart held by
 * EvSliderController. onEnter records whether the slider was locked and clears the adjusted flag.
 * Each onEvChanged sets that flag and pushes the EV value into the slider layout's view model.
 * onRelease then chooses the next state from both flags.
 */
package unnamed;

final class AdjustingSliderListener implements EvSliderCallbacks {
  final EvSliderController chart;
  private boolean sliderLocked;
  
  private boolean userAdjusted;

  /** A state where a slider is being adjusted. */
  public AdjustingSliderListener(EvSliderController chart) {
    this.chart = chart;
  }

  @Override
  public final void onEvChanged(int value) {
    this.userAdjusted = true;
    this.chart.sliderLayout.updateViewModel(new CaptureSettingFunction(value));
  }

  @Override public final void onLockChanged(boolean locked) {}

  @Override
  public final void onAdjustStarted() {
    EvSliderController chart = this.chart;
    chart.evStateChart.goTo(chart.evSliderHandler);
  }

  @Override
  public final void onAdjustStopped() {}

  @Override public final void onIdle() {}

  @Override
  public final void resetEvAndShowSlider() {
    LogHelper.log(EvSliderController.LOGGER.atWarning(), "unexpected reset while adjusting",
        "com/google/android/apps/cameralite/capture/sliderlayout/EvStateChart$SliderAdjusting",
        "resetEvAndShowSlider", '\u0121', "EvStateChart.java");
    
    this.chart.sliderLayout.updateViewModel(CameraStackFunctions.CHAR_ARRAY_2D_TRANSFORM);
    EvSliderController chart = this.chart;
    chart.evStateChart.goTo(chart.evLabelHandler);
  }

  @Override
  public final void onRelease() {
    // If the slider was locked and the EV did not change, control returns to the label state; if
    // it was unlocked, or any EV change came during this adjustment, control moves to the drag
    // state.
    if (!this.sliderLocked || this.userAdjusted) {
      EvSliderController chart = this.chart;
      chart.evStateChart.goTo(chart.evDragHandler);
      return;
    }

    EvSliderController chart = this.chart;
    chart.evStateChart.goTo(chart.evLabelHandler);
  }
  
  @Override public final void onExit() {}
  @Override public final void onReset() {}
  @Override  public final void onDismiss() {}

@Override
public final void onEnter(Object obj, int i) {
	// The entry argument must be a Boolean: any other type fails the cast, and null fails the
	// unboxing.
	this.sliderLocked = (boolean) obj;
    this.userAdjusted = false;
    this.chart.sliderLayout.updateViewModel(CameraStackFunctions.BYTE_ARRAY_2D_TRANSFORM);
}
}
