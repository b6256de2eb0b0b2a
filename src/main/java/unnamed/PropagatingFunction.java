/*
 * Wraps a kah so a(input) runs under the TraceSpan captured at wrap time, with the input and
 * result passed through untouched. The caller's previous span is restored in finally, even if the
 * delegate throws an unchecked exception.
 */
package unnamed;

final class PropagatingFunction implements kah {
    final TraceSpan trace;
    final kah delegate;

    public PropagatingFunction(TraceSpan traceSpan, kah function) {
        this.trace = traceSpan;
        this.delegate = function;
    }

    @Override
    public final Object a(Object input) {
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
        // A capacity of 14 plus the delegate text fits the whole output without resizing.
        StringBuilder sb = new StringBuilder(delegateText.length() + 14);
        sb.append("propagating=[");
        sb.append(delegateText);
        sb.append("]");
        return sb.toString();
    }
}
