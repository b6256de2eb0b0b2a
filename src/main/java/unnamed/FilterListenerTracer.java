/*
 * Holds the TraceWrapper that TracedFiltersListener uses to start its spans.
 */
package unnamed;

public final class FilterListenerTracer {
    public final TraceWrapper tracer;

    public FilterListenerTracer(TraceWrapper traceProvider) {
        tracer = traceProvider;
    }
}
