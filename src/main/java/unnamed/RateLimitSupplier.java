/*
 * Returns the configured per-second rate limit when trace configuration is enabled, and a fixed 10
 * otherwise, reading the configuration afresh on each get.
 */
package unnamed;

/** Supplies the rate limit. */
public final class RateLimitSupplier implements Provider6 {
  public final ValueProvider2 configSupplier;

  public RateLimitSupplier(ValueProvider2 configSupplier) {
    this.configSupplier = configSupplier;
  }

  @Override
  public final Object get() {
    ValueProvider2 configSupplier = this.configSupplier;
    return ((TikTokTraceConfigurations) configSupplier.get()).isEnabled()
        ? ((TikTokTraceConfigurations) configSupplier.get()).rateLimitPerSecond
        : 10;
  }
}
