/*
 * Holds two boolean experiment switches. createDefault sets the builder's boxed fields,
 * null-checks them and unboxes them into the final object. Equality and hashing cover both flags.
 */
package unnamed;

/**
 * Experiment flags.
 */
public final class ExperimentConfiguration {
  /**
   * Whether tiktok integration is enabled.
   */
  public boolean tiktokIntegrationEnabled;

  /**
   * Whether to enable statedumps or not.
   */
  public boolean statedumpEnabled;

  public ExperimentConfiguration() {}

  public ExperimentConfiguration(boolean tiktokIntegrationEnabled, boolean statedumpEnabled) {
    this.tiktokIntegrationEnabled = tiktokIntegrationEnabled;
    this.statedumpEnabled = statedumpEnabled;
  }

  public static ExperimentConfiguration createDefault() {
    ExperimentConfigurationBuilder builder = new ExperimentConfigurationBuilder();
    // The chained assignment boxes false and stores it into both fields, right to left, so both
    // defaults are off.
    builder.statedumpEnabled = builder.tiktokIntegrationEnabled = false;
    String missing = "";
    // Each field left null is recorded as a space-prefixed name, and any such name makes
    // createDefault throw instead of unboxing null.
    if (builder.tiktokIntegrationEnabled == null) {
      missing = " tiktokIntegrationEnabled";
    }
    if (builder.statedumpEnabled == null) {
      missing = missing.concat(" statedumpEnabled");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // booleanValue would throw NullPointerException on a null field, which is why the null checks
    // must run first.
    return new ExperimentConfiguration(
        builder.tiktokIntegrationEnabled.booleanValue(),
        builder.statedumpEnabled.booleanValue());
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExperimentConfiguration) {
      ExperimentConfiguration that = (ExperimentConfiguration) o;
      if (tiktokIntegrationEnabled == that.tiktokIntegrationEnabled
          && statedumpEnabled == that.statedumpEnabled) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each flag
    // hashes as its boxed form would.
    h ^= tiktokIntegrationEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= statedumpEnabled ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "ExperimentConfiguration{tiktokIntegrationEnabled=" + tiktokIntegrationEnabled
        + ", statedumpEnabled=" + statedumpEnabled
        + "}";
  }
}
