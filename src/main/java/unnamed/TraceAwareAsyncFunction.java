/*
 * Wraps a kru so a(ksd, input) runs under the captured TraceSpan, returning the delegate's ksh
 * unchanged. The span current before the call is restored in finally, whether the delegate returns
 * or throws.
 */
package unnamed;

public final class TraceAwareAsyncFunction implements kru {
    public final TraceSpan trace;
    public final kru delegate;

    public TraceAwareAsyncFunction(TraceSpan traceSpan, kru asyncTransform) {
        this.trace = traceSpan;
        this.delegate = asyncTransform;
    }

    @Override
    public final ksh a(ksd transformContext, Object input) throws Exception {
        int flags = TracePropagation.DEFAULT_FLAGS;
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            return this.delegate.a(transformContext, input);
        } finally {
            TraceContext.setCurrent(previous);
        }
    }
}
