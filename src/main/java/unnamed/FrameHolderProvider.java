/*
 * Each call to a() gets a CameraFilter from the injected Provider6 and returns a new FrameHolder
 * around it.
 */
package unnamed;

/**
 * Provider for FrameHolder instances.
 */
public final class FrameHolderProvider implements BindingProvider<FrameHolder> {
  private final Provider6<CameraFilter> provider;

  public FrameHolderProvider(Provider6<CameraFilter> provider) {
    this.provider = provider;
  }

  @Override
  public FrameHolder a() {
    CameraFilter providedInstance = provider.get();
    return new FrameHolder(providedInstance);
  }
}
