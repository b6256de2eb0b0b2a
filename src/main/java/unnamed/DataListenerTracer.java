/*
 * Holds the TraceWrapper that TracedDataListener uses to start its spans.
 */
package unnamed;

public final class DataListenerTracer {
    public final TraceWrapper tracer;

    public DataListenerTracer(TraceWrapper traceProvider) {
        tracer = traceProvider;
    }
}
