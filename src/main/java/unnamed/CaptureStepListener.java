/*
 * Handles EV slider callbacks for the owning EvSliderController by moving its evStateChart between
 * handlers and pushing view-model edits to sliderLayout. On entry it sends slider event 1 and sets
 * evSliderMode to 2, and on exit it sends event 2.
 */
package unnamed;

final class CaptureStepListener implements EvSliderCallbacks {
    final EvSliderController owner;

    public CaptureStepListener(EvSliderController owner) {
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
    }

    @Override
    public final void resetEvAndShowSlider() {
        // Exposure compensation is zeroed through EditOperation.UNTYPED (kind 0) before the chart
        // switches to the label handler.
        this.owner.sliderLayout.updateViewModel(EditOperation.UNTYPED);
        this.owner.evStateChart.goTo(this.owner.evLabelHandler);
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onEnter(Object obj, int i) {
        Void voidR = (Void) obj;
        Objects2.sendEvent(SliderEvent.of(1), this.owner.activityHost);
        this.owner.sliderLayout.updateViewModel(EditOperation.BYTE_ARRAY);
    }

    @Override
    public final void onExit() {
        Objects2.sendEvent(SliderEvent.of(2), this.owner.activityHost);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDismiss() {
        // Passes false, where ExposureStepListener passes true to the same tap handler.
        this.owner.evStateChart.goToWithParam(this.owner.evTapHandler, false);
    }
}
