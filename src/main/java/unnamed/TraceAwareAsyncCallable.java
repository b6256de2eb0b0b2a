/*
 * Wraps a krw so its a(ksd) runs with the TraceSpan captured at wrap time as current, passing the
 * ksd argument and the result through unchanged. The previous span is restored in finally, so it
 * comes back on return or exception.
 */
package unnamed;

public final class TraceAwareAsyncCallable implements krw {
    public final TraceSpan trace;
    public final krw delegate;

    public TraceAwareAsyncCallable(TraceSpan traceSpan, krw asyncTaskFunction) {
        this.trace = traceSpan;
        this.delegate = asyncTaskFunction;
    }

    @Override
    public final Object a(ksd transformContext) throws Exception {
        int flags = TracePropagation.DEFAULT_FLAGS;
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            return this.delegate.a(transformContext);
        } finally {
            TraceContext.setCurrent(previous);
        }
    }
}
