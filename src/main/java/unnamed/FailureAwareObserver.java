/*
 * A Consumer3 that also decides, for each Throwable, whether to retry.
 */
package unnamed;

public interface FailureAwareObserver<T> extends Consumer3<T> {
    boolean shouldRetry(Throwable throwable);
}
