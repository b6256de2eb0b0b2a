package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.CompletableFuture;

/** Adapts futures of the JDK to the listenable futures that the chains take. */
public final class FutureAdapters {
  private FutureAdapters() {}

  /** A future that ends as the given one does: with its value, or its failure. */
  public static <V> ListenableFuture<V> toFuture(CompletableFuture<V> future) {
    SettableFuture<V> result = SettableFuture.create();
    future.whenComplete(
        (value, failure) -> {
          if (failure != null) {
            result.setException(
                failure instanceof java.util.concurrent.CompletionException && failure.getCause() != null
                    ? failure.getCause()
                    : failure);
          } else {
            result.set(value);
          }
        });
    return result;
  }
}
