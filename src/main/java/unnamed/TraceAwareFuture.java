/*
 * Wraps a ksb so a(closer, input) runs with the captured TraceSpan as current. The previous span
 * comes back in finally, whether the delegate returns or throws.
 */
package unnamed;

public final class TraceAwareFuture implements ksb {
    public final TraceSpan trace;
    public final ksb delegate;

    public TraceAwareFuture(TraceSpan traceSpan, ksb delegate) {
        this.trace = traceSpan;
        this.delegate = delegate;
    }

    @Override
    public final Object a(ksd closer, ChainInput input) throws Exception {
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            return this.delegate.a(closer, input);
        } finally {
            TraceContext.setCurrent(previous);
        }
    }
}
