/*
 * Wraps a kbc supplier so a() runs under the captured TraceSpan and returns the delegate's value.
 * The previous span is restored in finally, even on exception.
 */
package unnamed;

public final class TraceAwareSupplier implements kbc {
    public final TraceSpan trace;
    public final kbc delegate;

    public TraceAwareSupplier(TraceSpan traceSpan, kbc delegate) {
        this.trace = traceSpan;
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        int flags = TracePropagation.DEFAULT_FLAGS;
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            return this.delegate.a();
        } finally {
            TraceContext.setCurrent(previous);
        }
    }
}
