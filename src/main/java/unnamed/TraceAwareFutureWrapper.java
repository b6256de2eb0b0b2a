/*
 * Pairs a ksa delegate with the TraceSpan captured when it was wrapped.
 */
package unnamed;

public final class TraceAwareFutureWrapper implements ksa {
    public final TraceSpan trace;
    public final ksa delegate;

    public TraceAwareFutureWrapper(TraceSpan traceSpan, ksa delegate) {
        this.trace = traceSpan;
        this.delegate = delegate;
    }
}
