/*
 * Copies the preceding failure into the result sink and keeps the chain failing the same way.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Completes the result sink with the cancellation or failure of the preceding future. */
public final class ResultErrorHandler implements AsyncFunction {
  public final FutureCompleter resultSink;

  public ResultErrorHandler(FutureCompleter resultSink) {
    this.resultSink = resultSink;
  }

  @Override
  public ListenableFuture2 apply(Object obj) {
    FutureCompleter resultCompleter = resultSink;
    Throwable throwable = (Throwable) obj;
    ListenableFuture2 update;
    // Cancellation cancels the sink; any other throwable fails it. A null throwable is replaced by
    // an IllegalStateException so the sink always receives a cause.
    if (throwable instanceof CancellationException) {
      resultCompleter.setCancelled();
      update = Futures2.cancelledFuture();
    } else {
      resultCompleter.setException(
          throwable != null ? throwable : new IllegalStateException("Null exception."));
      update = AsyncCalls.immediateFailedFuture(throwable);
    }
    return update;
  }
}
