/*
 * Wraps a Runnable so run() executes with the TraceSpan captured at wrap time as current. The span
 * that was current before is restored in finally, so a delegate that throws still leaves the
 * thread's previous span in place.
 */
package unnamed;

final class PropagatingRunnable implements Runnable {
    final TraceSpan trace;
    final Runnable delegate;

    public PropagatingRunnable(TraceSpan traceSpan, Runnable runnable) {
        this.trace = traceSpan;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            this.delegate.run();
        } finally {
            TraceContext.setCurrent(previous);
        }
    }

    @Override
    public final String toString() {
        String delegateText = String.valueOf(this.delegate);
        // Capacity covers the delegate text plus the 13-character prefix and the closing bracket.
        StringBuilder sb = new StringBuilder(delegateText.length() + 14);
        sb.append("propagating=[");
        sb.append(delegateText);
        sb.append("]");
        return sb.toString();
    }
}
