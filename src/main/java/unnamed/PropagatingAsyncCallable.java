/*
 * Wraps a krh so its a() runs with the TraceSpan captured at wrap time installed as current. The
 * span that was current before is put back in finally, so it is restored on a normal return and on
 * a thrown exception alike.
 */
package unnamed;

final class PropagatingAsyncCallable implements krh {
    final TraceSpan trace;
    final krh delegate;

    public PropagatingAsyncCallable(TraceSpan traceSpan, krh asyncCallable) {
        this.trace = traceSpan;
        this.delegate = asyncCallable;
    }

    @Override
    public final ktv a() throws Exception {
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            return this.delegate.a();
        } finally {
            TraceContext.setCurrent(previous);
        }
    }

    @Override
    public final String toString() {
        String delegateText = String.valueOf(this.delegate);
        // The capacity of 14 covers the 13-character prefix plus the closing bracket, so the
        // builder never grows.
        StringBuilder sb = new StringBuilder(delegateText.length() + 14);
        sb.append("propagating=[");
        sb.append(delegateText);
        sb.append("]");
        return sb.toString();
    }
}
