package unnamed;

import java.time.Duration;

/** Retry interval and timeout, plus the dependencies for retrying. */
public final class RetryConfig {
  /** Interval between retries */
  public static final Duration RETRY_INTERVAL = Duration.ofMillis(100);

  /** Retry timeout */
  public static final Duration TIMEOUT = Duration.ofSeconds(3);

  public final RetryDependencies dependencies;

  public RetryConfig(RetryDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
