package unnamed;

import java.util.concurrent.Executor;

/**
 * Completes the future that {@link CallbackFutures#getFuture} hands out, from a callback: the
 * first of set, setException and setCancelled wins.
 */
public final class FutureCompleter<T> {
  final CompleterFuture<T> future = new CompleterFuture<>();

  public boolean set(T value) {
    return future.l(value);
  }

  public boolean setException(Throwable failure) {
    return future.m(failure);
  }

  public boolean setCancelled() {
    return future.cancel(true);
  }

  /** Runs the listener on the executor if the future is cancelled. */
  public void addCancellationListener(Runnable listener, Executor executor) {
    future.br(() -> {
      if (future.isCancelled()) {
        listener.run();
      }
    }, executor);
  }

  static final class CompleterFuture<V> extends kqv<V> implements ListenableFuture2<V> {}
}
