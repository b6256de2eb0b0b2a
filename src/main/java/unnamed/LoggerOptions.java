/*
 * Holds logger settings and supplies a builder preset with defaults: dumpable on, integration flag
 * off and the name "Unknown". Equality compares all four fields; the hash mixes three of them and
 * adds a fixed value in place of the override.
 */
package unnamed;

/**
 * Logger options, together with their default values.
 */
public final class LoggerOptions {

  static {
    // Builds the default options once when the class initializes and discards the result; an
    // exception from build here surfaces as an ExceptionInInitializerError.
    defaultBuilder().build();
  }

  /**
   * If it should be possible to produce state dumps for the logger.
   */
  public boolean dumpable;

  public String loggerName;

  public boolean enableTikTokIntegration;

  /**
   * equals dereferences this field on the receiver, so it must be non-null there; the hash ignores
   * it.
   */
  private kao<Integer> appIdOverrideForProducts;

  public LoggerOptions() {}

  public LoggerOptions(boolean dumpable, String loggerName, boolean enableTikTokIntegration,
      kao<Integer> appIdOverrideForProducts) {
    this.dumpable = dumpable;
    this.loggerName = loggerName;
    this.enableTikTokIntegration = enableTikTokIntegration;
    this.appIdOverrideForProducts = appIdOverrideForProducts;
  }

  public static LoggerOptionsBuilder defaultBuilder() {
    // defaultBuilder leaves the override value as the builder constructor sets it; callers can
    // change any field of the returned builder before building.
    LoggerOptionsBuilder builder = new LoggerOptionsBuilder(null);
    builder.enableTikTokIntegration = false;
    builder.dumpable = true;
    builder.loggerName = "Unknown";
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoggerOptions) {
      LoggerOptions that = (LoggerOptions) o;
      // loggerName and the override are dereferenced only on the receiver; a null field on the
      // other object just makes equals return false.
      if (dumpable == that.dumpable
          && loggerName.equals(that.loggerName)
          && enableTikTokIntegration == that.enableTikTokIntegration
          && appIdOverrideForProducts.equals(that.appIdOverrideForProducts)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= dumpable ? 1231 : 1237;
    h *= 1000003;
    h ^= loggerName.hashCode();
    h *= 1000003;
    h ^= enableTikTokIntegration ? 1231 : 1237;
    h *= 1000003;
    // appIdOverrideForProducts contributes a fixed value.
    h ^= 0x79a31aac;
    return h;
  }

  @Override
  public final String toString() {
    return "LoggerOptions{dumpable=" + dumpable
        + ", loggerName=" + loggerName
        + ", enableTikTokIntegration=" + enableTikTokIntegration
        + ", appIdOverrideForProducts=" + String.valueOf(appIdOverrideForProducts)
        + "}";
  }
}
