package unnamed;

/**
 * A built part with the provider that it serves (ContextSupplier: the lens button that LensButtonBuilder
 * builds, and its provider).
 */
public final class ScopeHolder {
  public final ServiceProvider2 provider;
  public final ObservableComponent source;

  public ScopeHolder(ServiceProvider2 provider, ObservableComponent source) {
    this.provider = provider;
    this.source = source;
  }

  public ServiceProvider2 getProvider() {
    return provider;
  }

  public ObservableComponent getSource() {
    return source;
  }
}
