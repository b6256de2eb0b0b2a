package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A future handed to a futures mixin to be listened to. */
public final class FutureResult<V> {
  public final ListenableFuture<V> future;

  private FutureResult(ListenableFuture<V> future) {
    this.future = future;
  }

  public static <V> FutureResult<V> of(ListenableFuture<V> future) {
    return new FutureResult<>(future);
  }
}
