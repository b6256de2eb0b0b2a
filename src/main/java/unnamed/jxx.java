/*
 * Wraps a retry listener so that each of its four callbacks runs with the trace captured at
 * construction as the current one, then brings back whichever trace was current before.
 */
package unnamed;

/** A retry listener that hears each event within the trace that was current when it was made. */
public final class jxx<V> implements kpj<V> {
  private final kpj<V> listener;
  private final TraceSpan trace;

  public jxx(kpj<V> listener, TraceSpan trace) {
    this.listener = listener;
    this.trace = trace;
  }

  @Override
  public void a(kpk<? extends V> retrier) {
    // The value kept here is the trace that setCurrent replaces; the finally block puts it back
    // even when the listener throws, so the caller's trace is restored.
    TraceSpan previous = TraceContext.setCurrent(trace);
    try {
      listener.a(retrier);
    } finally {
      TraceContext.setCurrent(previous);
    }
  }

  @Override
  public void b(kpk<? extends V> retrier) {
    TraceSpan previous = TraceContext.setCurrent(trace);
    try {
      listener.b(retrier);
    } finally {
      TraceContext.setCurrent(previous);
    }
  }

  @Override
  public void c(kpk<? extends V> retrier, Exception failure, long waitMillis) {
    TraceSpan previous = TraceContext.setCurrent(trace);
    try {
      listener.c(retrier, failure, waitMillis);
    } finally {
      TraceContext.setCurrent(previous);
    }
  }

  @Override
  public void d(kpk<? extends V> retrier, Exception failure) {
    TraceSpan previous = TraceContext.setCurrent(trace);
    try {
      listener.d(retrier, failure);
    } finally {
      TraceContext.setCurrent(previous);
    }
  }
}
