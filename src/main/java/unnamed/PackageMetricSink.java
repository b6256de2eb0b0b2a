/*
 * Passes each timer metric unchanged to the delegate recorder and returns that recorder's future;
 * initialize does nothing.
 */
package unnamed;

/** Forwards timer metrics to a {@link TimerMetricRecorder}. */
public final class PackageMetricSink extends TimerServiceBase implements Initializable, MetricSink {
  private final TimerMetricRecorder delegate;

  public PackageMetricSink(
      TimerMetricRecorder delegate, RetryInfo<Provider6<TraceSanitizer>> traceSanitizers) {
    this.delegate = delegate;
    // The casts throw ClassCastException unless traceSanitizers is a PresentValue holding a
    // Provider6.
    final TraceSanitizer sanitizer =
        (TraceSanitizer) ((Provider6) ((PresentValue) traceSanitizers).value).get();
  }

  @Override
  public final ListenableFuture2<Void> submitMetric(
      TimerEvent timerEvent,
      long startTimeMillis,
      long endTimeMillis,
      EventExtension eventExtension) {
    return delegate.submitMetric(timerEvent, startTimeMillis, endTimeMillis, eventExtension);
  }

  @Override
  public final void initialize() {
  }
}
