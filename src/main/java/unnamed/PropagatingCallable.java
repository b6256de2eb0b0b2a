/*
 * Wraps a Callable so call() runs with the TraceSpan captured at wrap time as current, then
 * restores the span that was current before. Because the restore sits in finally, it happens
 * whether the delegate returns a value or throws.
 */
package unnamed;

import java.util.concurrent.Callable;

final class PropagatingCallable implements Callable {
    final TraceSpan trace;
    final Callable delegate;

    public PropagatingCallable(TraceSpan traceSpan, Callable callable) {
        this.trace = traceSpan;
        this.delegate = callable;
    }

    @Override
    public final Object call() throws Exception {
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            return this.delegate.call();
        } finally {
            TraceContext.setCurrent(previous);
        }
    }

    @Override
    public final String toString() {
        String delegateText = String.valueOf(this.delegate);
        // The capacity is the delegate text plus 14, the length of the prefix and the closing
        // bracket together.
        StringBuilder sb = new StringBuilder(delegateText.length() + 14);
        sb.append("propagating=[");
        sb.append(delegateText);
        sb.append("]");
        return sb.toString();
    }
}
