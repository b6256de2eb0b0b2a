/*
 * Collects a TraceConfigurations' settings, and build() refuses one whose enablement was never
 * set.
 */
package unnamed;

/** Builds TraceConfigurations; TraceConfigurations.newBuilder() sets the defaults. */
public final class TraceConfigurationsBuilder {
  public float samplingProbability;
  public int enablement;

  public final void setEnabled(boolean enabled) {
    // Stores 3 for enabled and 2 for disabled.
    this.enablement = enabled ? 3 : 2;
  }

  public final TraceConfigurations build() {
    // 0 is the int default, so it means enablement was never set.
    if (enablement == 0) {
      throw new IllegalStateException("Missing required properties: enablement");
    }
    return new TraceConfigurations(enablement, samplingProbability);
  }
}
