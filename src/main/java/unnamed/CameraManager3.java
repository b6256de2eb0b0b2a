package unnamed;

import java.util.concurrent.Callable;

/**
 * Helpers shared by camera managers: closed-state checks and serialized task submission.
 */
public interface CameraManager3 {

    /**
     * Both camera managers throw ClosedCameraException once closed and return normally before
     * then.
     */
    void checkNotClosed();

    <T> ksh<T> submitCallable(Callable<ksh<T>> callable);

    <T> ListenableFuture<T> runAsync(krh<T> asyncCallable);

    ListenableFuture<Void> runAsyncVoid(krh<Void> asyncCallable);
}
