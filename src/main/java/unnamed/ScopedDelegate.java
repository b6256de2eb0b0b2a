/*
 * Forwards each ResultSubscriber callback to a delegate while a scope from the TraceReference is
 * attached, so the delegate's work runs under that trace. All four callbacks follow the same
 * pattern, with their arguments passed through unchanged.
 */
package unnamed;

public final class ScopedDelegate<T> implements ResultSubscriber<T> {
    private final ResultSubscriber<T> delegate;
    private final TraceReference traceProvider;

    public ScopedDelegate(ResultSubscriber<T> traceSubscriber, TraceReference traceReference) {
        delegate = traceSubscriber;
        traceProvider = traceReference;
    }

    @Override
    public final void onNewResult(ResultSource<? extends T> dataSource) {
        // try-with-resources closes the scope after the delegate returns, and also when it throws,
        // so the trace is not left attached after the callback.
        try (TraceScope2 scope = traceProvider.attach()) {
            delegate.onNewResult(dataSource);
        }
    }

    @Override
    public final void onCancellation(ResultSource<? extends T> dataSource) {
        try (TraceScope2 scope = traceProvider.attach()) {
            delegate.onCancellation(dataSource);
        }
    }

    @Override
    public final void onFailureWithDelay(ResultSource<? extends T> dataSource, Exception exception, long delay) {
        try (TraceScope2 scope = traceProvider.attach()) {
            delegate.onFailureWithDelay(dataSource, exception, delay);
        }
    }

    @Override
    public final void onFailure(ResultSource<? extends T> dataSource, Exception exception) {
        try (TraceScope2 scope = traceProvider.attach()) {
            delegate.onFailure(dataSource, exception);
        }
    }
}
