package unnamed;

/** Holds the providers of the dependencies of a {@link SliderLayoutStateMachine}. */
public final class SliderLayoutPresenterFactory {

  public final Provider3<SliderLayoutPresenter> sliderPresenter;
  public final Provider3<CameraInfoProvider> eventBus;
  public final Provider3<AccessibilityChecker> touchStateTracker;
  public final Provider3<DeviceCapabilities> cameraStates;

  /**
   * Only stores the four providers and resolves none of them.
   */
  public SliderLayoutPresenterFactory(
      Provider3<SliderLayoutPresenter> sliderPresenter,
      Provider3<CameraInfoProvider> eventBus,
      Provider3<AccessibilityChecker> touchStateTracker,
      Provider3<DeviceCapabilities> cameraStates) {
    this.sliderPresenter = sliderPresenter;
    this.eventBus = eventBus;
    this.touchStateTracker = touchStateTracker;
    this.cameraStates = cameraStates;
  }
}
