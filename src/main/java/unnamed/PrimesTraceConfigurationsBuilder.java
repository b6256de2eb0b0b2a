/*
 * Collects trace configuration values and builds a TikTokTraceConfigurations, throwing if any is
 * unset; setEnabled maps true to enablement 3 and false to 2, leaving 0 as unset.
 */
package unnamed;

public final class PrimesTraceConfigurationsBuilder {
  public Integer rateLimitPerSecond;
  public Boolean recordTimerDuration;
  public int enablement;
  public DynamicSampler dynamicSampler;

  public final TikTokTraceConfigurations build() {
    String missing = "";
    // Unset properties append to one space-separated list, e.g. " enablement dynamicSampler",
    // giving "Missing required properties: enablement dynamicSampler".
    if (this.enablement == 0) {
      missing = " enablement";
    }
    if (this.rateLimitPerSecond == null) {
      missing = missing.concat(" rateLimitPerSecond");
    }
    if (this.dynamicSampler == null) {
      missing = String.valueOf(missing).concat(" dynamicSampler");
    }
    if (this.recordTimerDuration == null) {
      missing = String.valueOf(missing).concat(" recordTimerDuration");
    }
    if (missing.isEmpty()) {
      return new TikTokTraceConfigurations(this.enablement, this.rateLimitPerSecond.intValue(), this.dynamicSampler, this.recordTimerDuration.booleanValue());
    }
    throw new IllegalStateException(String.valueOf(missing).length() != 0  ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
  }

  public final void setEnabled(boolean enabled) {
    // Enablement 3 is the only value TikTokTraceConfigurations.isEnabled treats as enabled.
    this.enablement = true != enabled ? 2 : 3;
  }
}
