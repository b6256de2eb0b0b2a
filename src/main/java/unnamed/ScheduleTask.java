/*
 * Schedules a future that completes with the key after delayMillis on the registry's executor,
 * cancels any earlier future for the same key, and stores the new one in the futures map that
 * ClearRegistryTask can swap out.
 */
package unnamed;

import com.google.common.util.concurrent.Callables;

import java.util.concurrent.TimeUnit;

public final class ScheduleTask implements krh {
  public final FutureCache registry;
  public final String key;
  public final long delayMillis;

  public ScheduleTask(FutureCache registry, String key, long delayMillis) {
    this.registry = registry;
    this.key = key;
    this.delayMillis = delayMillis;
  }

  @Override
  public final ListenableFuture2 a() {
    FutureCache registry = this.registry;
    String key = this.key;
    long delayMillis = this.delayMillis;

    ListenableFuture2 future = registry.executor.schedule(Callables.returning(key), delayMillis, TimeUnit.MILLISECONDS);

    ListenableFuture2<String> lastFuture = registry.futures.get(key);
    if (lastFuture != null) {
      // cancel(false) does not interrupt a callable that is already running; the old entry is
      // removed before the new future is stored under the key.
      lastFuture.cancel(false);
      registry.futures.remove(key);
    }

    registry.futures.put(key, future);
    future.addListener(new RemoveIfSameTask(registry, key, future), registry.executor);
    return future;
  }
}
