/*
 * Stores four Provider6 instances exactly as passed in, one for each dependency of the slider
 * state machine, and has no other logic. Each field's type, not its name, tells which dependency
 * it supplies.
 */
package unnamed;

/** Holds the providers of the dependencies of a {@link SliderLayoutStateMachine}. */
public final class SliderLayoutPresenterFactory {

  public final Provider6<SliderLayoutPresenter> sliderPresenter;
  public final Provider6<CameraInfoProvider> eventBus;
  public final Provider6<AccessibilityChecker> touchStateTracker;
  public final Provider6<DeviceCapabilities> cameraStates;

  public SliderLayoutPresenterFactory(
      Provider6<SliderLayoutPresenter> sliderPresenter,
      Provider6<CameraInfoProvider> eventBus,
      Provider6<AccessibilityChecker> touchStateTracker,
      Provider6<DeviceCapabilities> cameraStates) {
    this.sliderPresenter = sliderPresenter;
    this.eventBus = eventBus;
    this.touchStateTracker = touchStateTracker;
    this.cameraStates = cameraStates;
  }
}
