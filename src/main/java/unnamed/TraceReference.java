/*
 * Holds a TraceSpan so it can be applied again later. create captures the current span, and
 * bindRunnable wraps a Runnable with it. release makes it current, and attach makes it current
 * while returning a scope that restores the span that was current before.
 */
package unnamed;

public final class TraceReference {

    private final TraceSpan trace;

    public TraceReference(TraceSpan traceSpan) {
        this.trace = traceSpan;
    }

    public static TraceReference create() {
        return new TraceReference(TraceContext.captureCurrent());
    }

    public static Runnable bindRunnable(TraceReference reference, Runnable runnable) {
        return TracePropagation.wrapRunnable(reference.trace, runnable);
    }

    public static void release(TraceReference reference) {
        TraceContext.setCurrent(reference.trace);
    }

    /**
     * Closing the returned scope restores the span saved at attach time, whatever became current
     * in between. For example, attaching A and then B, then closing A's scope first, restores the
     * original span; closing B's scope afterwards brings back A.
     */
    public final TraceScope2 attach() {
        TraceSpan previous = TraceContext.current();
        TraceContext.setCurrent(this.trace);
        return () -> TraceContext.setCurrent(previous);
    }

    @Override
    public final String toString() {
        TraceSpan traceSpan = this.trace;
        // A reference holding a null span prints as null ref instead of failing.
        if (traceSpan == null) {
            return "null ref";
        }
        return traceSpan.toString();
    }
}
