package unnamed;

/** Utilities for logging event timing and latency metrics. */
public final class LatencyMetricLogger {
  private static final Logger2 logger = Logger2.forName("EventTimeLogger");

  /**
   * Logs a metric for elapsed time for timer-based latency events.
   *
   * @param eventName Name of the latency event.
   * @param elapsedTimeMs Elapsed time between the start and end of the event.
   */
  public static void logLatency(String eventName, long elapsedTimeMs) {
    // The entry always reports the same fixed source location, whoever calls this.
    logger.newLogEntry().withSourceLocation("com/google/android/apps/cameralite/logging/latency/LatencyMetricUtils", "logLatencyMetric", 34, "LatencyMetricUtils.java").log("MetricsLogger %s Latency (ms): %d", eventName, elapsedTimeMs);
  }
}
