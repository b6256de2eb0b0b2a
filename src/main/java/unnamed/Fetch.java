package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

/**
 * One local load of a subscription's data source: its future, and when the source's data was last
 * fetched from the remote side (0: never).
 */
public final class Fetch {
  private final ListenableFuture<?> future;
  private final long fetchedAtMillis;

  public Fetch(ListenableFuture<?> future, long fetchedAtMillis) {
    this.future = future;
    this.fetchedAtMillis = fetchedAtMillis;
  }

  public final ListenableFuture<?> getFuture() {
    return future;
  }

  public final void cancel() {
    future.cancel(true);
  }

  /**
   * The loaded data; a failed load throws its cause wrapped in UncheckedWrapper. A source that
   * hands a TimestampedValue (the postview service's cache) gives its value, read at its time.
   */
  public final FetchResult getResult() {
    try {
      Object value = Futures.getDone(future);
      if (value instanceof TimestampedValue) {
        TimestampedValue<?> cached = (TimestampedValue<?>) value;
        return new FetchResult(cached.value, cached.timestampMillis);
      }
      return new FetchResult(value, fetchedAtMillis);
    } catch (ExecutionException e) {
      throw new UncheckedWrapper(e.getCause());
    }
  }
}
