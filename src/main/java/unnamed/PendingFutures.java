package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/** The loads or fetches of a subscription that still run, each with its future. */
public final class PendingFutures<T> {
  private final Map<T, Future<?>> pending = new IdentityHashMap<>();

  public final void add(T item, Future<?> future) {
    pending.put(item, future);
  }

  /** Takes a finished item out; false when it was no longer pending (cancelled or taken already). */
  public final boolean remove(T item) {
    return pending.remove(item) != null;
  }

  public final boolean isEmpty() {
    return pending.isEmpty();
  }

  public final void cancelAll() {
    List<Future<?>> futures = new ArrayList<>(pending.values());
    pending.clear();
    for (Future<?> future : futures) {
      future.cancel(true);
    }
  }
}
