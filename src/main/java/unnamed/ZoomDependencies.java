/*
 * Holds four uzm-typed handles in final public fields, one for each ZoomController constructor
 * input except the event sink; it has no logic. The first is named processorProvider but is typed
 * for the FutureCallbacksMixin that ZoomController stores as session.
 */
package unnamed;

/** Providers for the dependencies of {@link ZoomController}. */
public final class ZoomDependencies {
  public final uzm<FutureCallbacksMixin> processorProvider;
  public final uzm<FutureCache> timeSourceProvider;
  public final uzm<SliderLayoutPresenter> zoomConfigProvider;
  public final uzm<AccessibilityChecker> cameraStatusProvider;

  public ZoomDependencies(
      uzm<FutureCallbacksMixin> processorProvider,
      uzm<FutureCache> timeSourceProvider,
      uzm<SliderLayoutPresenter> zoomConfigProvider,
      uzm<AccessibilityChecker> cameraStatusProvider) {
    this.processorProvider = processorProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.zoomConfigProvider = zoomConfigProvider;
    this.cameraStatusProvider = cameraStatusProvider;
  }
}
