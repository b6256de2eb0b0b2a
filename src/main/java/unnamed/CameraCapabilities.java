package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A closing future as its callers hold it (ksh is the one class that implements it): its value
 * comes with what its steps opened, which is closed once the chain that takes it over is done.
 * from, f, of and wrap make one of a future or a FutureChain; h runs a task that returns one.
 */
public interface CameraCapabilities<V> {
  static <V> CameraCapabilities<V> from(com.google.common.util.concurrent.ListenableFuture<V> future) {
    return ksh.f(future);
  }

  static <V> CameraCapabilities<V> from(FutureChain<V> chain) {
    return chain.closingFuture;
  }

  static <V> CameraCapabilities<V> f(com.google.common.util.concurrent.ListenableFuture<V> future) {
    return from(future);
  }

  static <V> CameraCapabilities<V> of(FutureChain<V> chain) {
    return from(chain);
  }

  static <V> CameraCapabilities<V> wrap(com.google.common.util.concurrent.ListenableFuture<V> future) {
    return from(future);
  }

  /** Runs the task on the executor and takes over the closing future that it returns. */
  @SuppressWarnings("unchecked")
  static <V> CameraCapabilities<V> h(
      Callable<? extends CameraCapabilities<V>> task, Executor executor) {
    return ksh.f(kug.p(null)).j((closer, unused) -> (ksh<V>) task.call(), executor);
  }

  /** The outcome of the steps so far, for logging or waiting; it closes nothing. */
  jxt<V> toListenableFuture();

  jxt<V> statusFuture();

  boolean cancel(boolean mayInterruptIfRunning);
}
