/*
 * Holds the logger's in-memory event limit, its logging executor and a background executor.
 * createDefault fills a builder with default values, checks the required values and copies them
 * into a new configuration. equals compares all three fields. The hash mixes only the limit and
 * the logging executor, plus a fixed value, so configurations that differ only in the background
 * executor hash alike but compare unequal.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Configuration parameters for the AppFlowLogger.
 */
public final class AppFlowLoggerConfiguration {
  /**
   * Maximum number of events to store in memory.
   */
  public int maxEventsInMemory;

  /**
   * Executor used for logging.
   */
  public ExecutorService loggingExecutorService;

  /**
   * Private and set only through the three-argument constructor; it counts in equals and toString
   * but not in hashCode.
   */
  private kao<ktz> backgroundExecutorService;

  public AppFlowLoggerConfiguration() {}

  public AppFlowLoggerConfiguration(
      int maxEventsInMemory,
      ExecutorService loggingExecutorService,
      kao<ktz> backgroundExecutorService) {
    this.maxEventsInMemory = maxEventsInMemory;
    this.loggingExecutorService = loggingExecutorService;
    this.backgroundExecutorService = backgroundExecutorService;
  }

  public static AppFlowLoggerConfiguration createDefault() {
    // The byte[] constructor ignores its argument and presets backgroundExecutorService, so null
    // is fine here; the same value is assigned again below.
    AppFlowLoggerConfigurationBuilder builder = new AppFlowLoggerConfigurationBuilder(null);
    builder.loggingExecutorService = kug.g();
    builder.backgroundExecutorService = jzr.a;
    builder.maxEventsInMemory = 300;
    // Collects one space-prefixed name per unset required value, e.g. "Missing required
    // properties: maxEventsInMemory loggingExecutorService" when both are null; the background
    // executor is not checked.
    String missing = "";
    if (builder.maxEventsInMemory == null) {
      missing = " maxEventsInMemory";
    }
    if (builder.loggingExecutorService == null) {
      missing = missing.concat(" loggingExecutorService");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AppFlowLoggerConfiguration(
        builder.maxEventsInMemory,
        builder.loggingExecutorService,
        builder.backgroundExecutorService);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppFlowLoggerConfiguration) {
      AppFlowLoggerConfiguration that = (AppFlowLoggerConfiguration) o;
      if (maxEventsInMemory == that.maxEventsInMemory
          && Objects.equals(loggingExecutorService, that.loggingExecutorService)
          && Objects.equals(backgroundExecutorService, that.backgroundExecutorService)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing that
    // field's hash, so the order of fields changes the result.
    h *= 1000003;
    h ^= maxEventsInMemory;
    h *= 1000003;
    // loggingExecutorService must be non-null here, because this call throws NullPointerException
    // on null, whereas equals and toString accept null.
    h ^= loggingExecutorService.hashCode();
    h *= 1000003;
    // backgroundExecutorService contributes a fixed value.
    h ^= 0x79a31aac;
    return h;
  }

  @Override
  public final String toString() {
    return "AppFlowLoggerConfiguration{maxEventsInMemory=" + maxEventsInMemory
        + ", loggingExecutorService=" + String.valueOf(loggingExecutorService)
        + ", backgroundExecutorService=" + String.valueOf(backgroundExecutorService)
        + "}";
  }
}
