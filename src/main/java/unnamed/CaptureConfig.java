/*
 * Bundles the store and executor that CaptureRequestFunction2 writes through, and the
 * fifteen-minute window after which its stored record counts as stale.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CaptureConfig {
  public static final int LOAD_MARKER;
  static final long CACHE_LIFETIME_MILLIS = TimeUnit.MINUTES.toMillis(15L);
  public final ProtoStore timeSource;
  public final ListeningExecutor executor;

  static {
    LOAD_MARKER = 0;
  }

  public CaptureConfig(ProtoStore timeSource, ListeningExecutor executor) {
    this.timeSource = timeSource;
    this.executor = ExecutorHelper.newSequentialExecutor(executor);
  }
}
