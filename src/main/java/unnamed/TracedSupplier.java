/*
 * Calls the delegate supplier inside a GlideApp.with trace span, or inside BYTE_CLOSER when
 * tracing is suppressed. An event scope from TraceContext wraps the call as well.
 */
package unnamed;

/** Wraps a {@code Supplier} with performance-tracking Traces. */
public final class TracedSupplier implements Provider {
  public final ComponentHolder tracing;
  public final Provider delegate;

  /** Returns a new traced supplier. */
  public TracedSupplier(ComponentHolder tracing, Provider delegate) {
    this.tracing = tracing;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    ComponentHolder tracing = this.tracing;
    Provider delegate = this.delegate;
    TracerFactory tracedComponent = tracing.component;
    TraceContext.init();
    TraceScope2 span;
    if (TraceContext.isTracingSuppressed()) {
      span = TraceCloser.BYTE_CLOSER;
    } else {
      TraceSpan traceSpan = tracedComponent.tracer.startTrace("GlideApp.with");
      span = traceSpan;
    }
    // try-with-resources closes the event scope and then the span, even if the delegate throws.
    try (TraceScope2 spanScope = span) {
      try (TraceScope2 eventScope = TraceContext.openScope()) {
        Object configuredObject = delegate.get();
        return configuredObject;
      }
    }
  }
}
