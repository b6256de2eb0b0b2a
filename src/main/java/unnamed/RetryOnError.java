/*
 * Turns an error into the next stream of a retry loop. An error the filter accepts restarts from
 * the source's first element through RetryFunction; any other error is re-emitted through
 * ErrorPublisher.
 */
package unnamed;

public final class RetryOnError<T, R> implements MapperFunction
{
    public final ObservableMapper retryPolicy;
    public final Observable3 source;
    
    @Override
    public final Object apply(final Object o) {
        final Throwable t = (Throwable)o;
        if (this.retryPolicy.dependencies.errorFilter.get().shouldRetry(t)) {
            return this.source.firstElement().flatMapPublisher(new RetryFunction<>(this));
        }
        // A null throwable that the filter does not retry raises NullPointerException.
        if (t != null) {
            return new ErrorPublisher<>(t);
        }
        throw new NullPointerException("exception is null");
    }
    
    public RetryOnError(final ObservableMapper retryPolicy, final Observable3 source) {
        this.retryPolicy = retryPolicy;
        this.source = source;
    }
}
