/*
 * Wraps a kth callback so both its failure method a and its success method b run with the captured
 * TraceSpan as current. Each call saves the span returned by setCurrent and restores it in
 * finally, so the caller's span is restored.
 */
package unnamed;

final class PropagatingFutureCallback implements kth {
    final TraceSpan trace;
    final kth delegate;

    public PropagatingFutureCallback(TraceSpan traceSpan, kth futureCallback) {
        this.trace = traceSpan;
        this.delegate = futureCallback;
    }

    @Override
    public final void a(Throwable throwable) {
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            this.delegate.a(throwable);
        } finally {
            TraceContext.setCurrent(previous);
        }
    }

    @Override
    public final void b(Object result) {
        TraceSpan previous = TraceContext.setCurrent(this.trace);
        try {
            this.delegate.b(result);
        } finally {
            TraceContext.setCurrent(previous);
        }
    }
}
