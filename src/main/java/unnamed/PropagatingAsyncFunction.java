/*
 * Wraps a kri so a(input) runs with the captured TraceSpan as current, passing the input and the
 * returned ktv through unchanged. The previous span is restored in finally, so an exception from
 * the delegate still leaves the caller's span in place.
 */
package unnamed;

final class PropagatingAsyncFunction implements kri {
    final TraceSpan trace;
    final kri delegate;

    public PropagatingAsyncFunction(TraceSpan traceSpan, kri asyncFunction) {
        this.trace = traceSpan;
        this.delegate = asyncFunction;
    }

    @Override
    public final ktv a(Object input) throws Exception {
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            return this.delegate.a(input);
        } finally {
            TraceContext.setCurrent(previous);
        }
    }

    @Override
    public final String toString() {
        String delegateText = String.valueOf(this.delegate);
        // String.valueOf turns a null delegate into null text; the extra 14 characters fit the
        // prefix and bracket.
        StringBuilder sb = new StringBuilder(delegateText.length() + 14);
        sb.append("propagating=[");
        sb.append(delegateText);
        sb.append("]");
        return sb.toString();
    }
}
