/*
 * Chooses which registry to hand out: the registry held by the first provider's optional when it
 * has a value, otherwise the registry from the second provider.
 */
package unnamed;

public final class
CameraFactoryProvider
implements BindingProvider<CameraRegistry> {

  private final uzm<kao<CameraRegistry>> optionalProvider;

  private final uzm<CameraRegistry> registryProvider;

  public
  CameraFactoryProvider(
      uzm<kao<CameraRegistry>> optionalProvider,
      uzm<CameraRegistry> registryProvider) {

    this.optionalProvider = optionalProvider;
    this.registryProvider = registryProvider;
  }

  /**
   * Returns the bound registry when one is present, else the default registry.
   */
  @Override
  public final CameraRegistry
  a() {
    // The optional is read straight from the provider's stored value field, so the first provider
    // must be an InstanceFactory or this cast fails.
    kao instance = (kao) ((InstanceFactory) this.optionalProvider).value;
    CameraRegistry cameraRegistry = this.registryProvider.a();
    CameraRegistry registry = cameraRegistry;

    if (instance.b()) {
      registry = (CameraRegistry) instance.a();
    }

    udy.b(registry);
    return registry;
  }
}
