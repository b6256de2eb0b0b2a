/*
 * Narrows ScheduledExecutorService's scheduling methods to return ktx, so scheduled work yields
 * futures that also take listeners.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** A scheduled executor service whose scheduled work returns listenable scheduled futures (ktx). */
public interface ktz extends kty, ScheduledExecutorService {
  @Override
  ktx<?> schedule(Runnable command, long delay, TimeUnit unit);

  @Override
  <V> ktx<V> schedule(Callable<V> callable, long delay, TimeUnit unit);

  /**
   * The future of a periodic task does not complete normally; it ends only on cancellation or on a
   * failed run.
   */
  @Override
  ktx<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

  @Override
  ktx<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
}
