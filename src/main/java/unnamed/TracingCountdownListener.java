/*
 * Wraps a countdown listener so onTick and onFinish run in a span named traceName; when already in
 * a trace, the callback simply runs in it without a span of its own.
 */
package unnamed;

/**
 * Runs each countdown callback in a span named traceName; a callback that comes inside an active
 * trace joins that trace.
 */
final class TracingCountdownListener implements CountdownListener {
  private final TraceWrapper tracer;
  private final CountdownListener listener;
  private final String traceName;

  TracingCountdownListener(TraceWrapper tracer, CountdownListener listener, String traceName) {
    this.tracer = tracer;
    this.listener = listener;
    this.traceName = traceName;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    traced(() -> listener.onTick(millisUntilFinished));
  }

  @Override
  public void onFinish() {
    traced(listener::onFinish);
  }

  private void traced(Runnable callback) {
    if (TraceContext.isInTrace()) {
      callback.run();
      return;
    }
    TraceSpan trace = tracer.startTrace(traceName);
    try {
      callback.run();
    } catch (RuntimeException | Error error) {
      try {
        TraceContext.endTrace(trace);
      } catch (Throwable closeError) {
        error.addSuppressed(closeError);
      }
      throw error;
    }
    TraceContext.endTrace(trace);
  }
}
