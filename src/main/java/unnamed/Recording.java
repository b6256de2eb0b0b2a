/*
 * Handle to a recording that exposes its duration, result and completion as futures.
 */
package unnamed;

import java.time.Duration;

public interface Recording<T> {
  ListenableFuture2<Duration> getDuration();

  ListenableFuture2<T> getResult();

  public ListenableFuture2<Void> getCompletion();
}
