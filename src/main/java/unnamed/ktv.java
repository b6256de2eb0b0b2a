package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that runs listeners when it completes: br(listener, executor) runs the listener on the
 * executor once the future is done, at once if it already is. It is also Guava's ListenableFuture,
 * so Guava's Futures work on it.
 */
public interface ktv<V> extends Future<V>, com.google.common.util.concurrent.ListenableFuture<V> {
  void br(Runnable listener, Executor executor);

  @Override
  default void addListener(Runnable listener, Executor executor) {
    br(listener, executor);
  }
}
