/*
 * Async step that ignores its Void input and returns a future already failed with the stored build
 * exception, so a chain can run its cleanup first and still report the original error.
 */
package unnamed;

/** Fails with the exception that stopped the build. */
public final class FailedBuildFallback implements AsyncFunction {
    public final RuntimeException failure;

    public FailedBuildFallback(RuntimeException failure) {
        this.failure = failure;
    }

    @Override
    public final ListenableFuture2 apply(Object inValue) {
        RuntimeException error = failure;
        Void ignored = (Void) inValue;
        return AsyncCalls.immediateFailedFuture(error);
    }
}
