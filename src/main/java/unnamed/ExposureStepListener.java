/*
 * Handles callbacks for the EV slider's exposure step: starting an adjustment moves the chart to
 * the slider handler, going idle moves it to the value handler, and dismissing moves it to the tap
 * handler with true. Entering and resetting both start the EV timeout, and exit cancels the
 * scheduled future keyed "EV".
 */
package unnamed;

final class ExposureStepListener implements EvSliderCallbacks {
    final EvSliderController owner;

    public ExposureStepListener(EvSliderController owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvChanged(int ev) {
    }

    @Override
    public final void onLockChanged(boolean locked) {
    }

    @Override
    public final void onAdjustStarted() {
        this.owner.evStateChart.goTo(this.owner.evSliderHandler);
    }

    @Override
    public final void onAdjustStopped() {
    }

    @Override
    public final void onIdle() {
        this.owner.evStateChart.goTo(this.owner.evValueHandler);
    }

    @Override
    public final void resetEvAndShowSlider() {
        // SHORT_ARRAY is kind 3, which sets exposure compensation to 0 before the timeout
        // restarts.
        this.owner.sliderLayout.updateViewModel(EditOperation.SHORT_ARRAY);
        this.owner.startEvTimeout();
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onEnter(Object obj, int i) {
        Void voidR = (Void) obj;
        this.owner.startEvTimeout();
        // CHAR_ARRAY is kind 2, which sets evSliderMode to 2.
        this.owner.sliderLayout.updateViewModel(EditOperation.CHAR_ARRAY);
    }

    @Override
    public final void onExit() {
        this.owner.timeoutScheduler.cancelFuture("EV");
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDismiss() {
        this.owner.evStateChart.goToWithParam(this.owner.evTapHandler, true);
    }
}
