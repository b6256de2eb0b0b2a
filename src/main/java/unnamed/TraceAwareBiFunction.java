/*
 * Wraps a krx so a(ksd, input) runs with the TraceSpan captured at wrap time as current. Arguments
 * and result pass through as is, and the prior span is restored in finally even on exception.
 */
package unnamed;

public final class TraceAwareBiFunction implements krx {
    public final TraceSpan trace;
    public final krx delegate;

    public TraceAwareBiFunction(TraceSpan traceSpan, krx biFunction) {
        this.trace = traceSpan;
        this.delegate = biFunction;
    }

    @Override
    public final Object a(ksd transformContext, Object input) throws Exception {
        int flags = TracePropagation.DEFAULT_FLAGS;
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            return this.delegate.a(transformContext, input);
        } finally {
            TraceContext.setCurrent(previous);
        }
    }
}
