/*
 * Submits one timer event, its start and end milliseconds and an extension, returning a future.
 */
package unnamed;

/** Interface for metric recording. */
public interface MetricSink {
  ListenableFuture2<Void> submitMetric(
      TimerEvent timerEvent, long startTimeMillis, long endTimeMillis, EventExtension eventExtension);
}
