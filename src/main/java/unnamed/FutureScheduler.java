package unnamed;

/**
 * Three scopes share one executor. Each callable is wrapped with TracePropagation.propagateAsyncCallable before it is run in the
 * chosen scope.
 */
public final class FutureScheduler {
    private final ksy primaryFutureScope = ksy.a();
    public final ksy publicFutureScope = ksy.a();
    private final ksy secondaryFutureScope = ksy.a();
    private final ktz executor;

    public FutureScheduler(ktz executor) {
        this.executor = executor;
    }

    public final <V> ktv<V> scheduleOn(ksy futureScope, krh<V> asyncCallable) {
        return futureScope.c(TracePropagation.propagateAsyncCallable(asyncCallable), this.executor);
    }

    final <V> ktv<V> schedulePrimary(krh<V> asyncCallable) {
        return scheduleOn(this.primaryFutureScope, asyncCallable);
    }

    final <V> ktv<V> scheduleSecondary(krh<V> asyncCallable) {
        return scheduleOn(this.secondaryFutureScope, asyncCallable);
    }
}
