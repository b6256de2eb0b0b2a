package unnamed;

/**
 * Builds {@link LoggerOptions}; LoggerOptions.defaultBuilder sets the three required fields, and the
 * app id override stays absent unless it is set.
 */
public final class LoggerOptionsBuilder {
  public Boolean dumpable;
  public String loggerName;
  public Boolean enableTikTokIntegration;
  public kao<Integer> appIdOverrideForProducts = kao.f(null);

  public LoggerOptionsBuilder(Object unusedMarker) {}

  /** Throws IllegalStateException naming the required fields that were not set. */
  public final LoggerOptions build() {
    String missing = "";
    if (dumpable == null) {
      missing = missing.concat(" dumpable");
    }
    if (loggerName == null) {
      missing = missing.concat(" loggerName");
    }
    if (enableTikTokIntegration == null) {
      missing = missing.concat(" enableTikTokIntegration");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new LoggerOptions(
        dumpable, loggerName, enableTikTokIntegration, appIdOverrideForProducts);
  }
}
