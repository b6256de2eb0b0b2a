package unnamed;

public final class TraceAwareFuture implements ksb {
    public final TraceSpan trace;
    public final ksb delegate;

    public TraceAwareFuture(TraceSpan traceSpan, ksb delegate) {
        this.trace = traceSpan;
        this.delegate = delegate;
    }
}
