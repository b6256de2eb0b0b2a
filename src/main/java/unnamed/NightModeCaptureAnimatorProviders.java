/*
 * Bundles the providers for a CaptureDependency and a TraceWrapper; it only stores them and
 * resolves neither.
 */
package unnamed;

public final class NightModeCaptureAnimatorProviders {
  public final Provider6<CaptureDependency> animatorProvider;
  public final Provider6<TraceWrapper> schedulerProvider;

  public NightModeCaptureAnimatorProviders(Provider6<CaptureDependency> animatorProvider, Provider6<TraceWrapper> schedulerProvider) {
    this.animatorProvider = animatorProvider;
    this.schedulerProvider = schedulerProvider;
  }
}
