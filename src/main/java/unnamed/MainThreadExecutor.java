package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The application's tracker of data-source changes (the component holds one): subscriptions
 * register an invalidation listener under the key of their data source, and a writer hands it the
 * future of a change with the key of the data it changes. Once that future is done, each listener
 * of the key is told that its data must be loaded again; a failed change is logged under its key
 * and told all the same, since part of it may have been written.
 */
public final class MainThreadExecutor {
  private final Map<Object, Set<InvalidationCallback>> listeners = new HashMap<>();

  /** The array only marks the component's constructor; it is never read. */
  public MainThreadExecutor(byte[] unused) {}

  public final synchronized void register(Object key, InvalidationCallback listener) {
    Set<InvalidationCallback> keyListeners = listeners.get(key);
    if (keyListeners == null) {
      keyListeners = new LinkedHashSet<>();
      listeners.put(key, keyListeners);
    }
    keyListeners.add(listener);
  }

  public final synchronized void unregister(Object key, InvalidationCallback listener) {
    Set<InvalidationCallback> keyListeners = listeners.get(key);
    if (keyListeners != null && keyListeners.remove(listener) && keyListeners.isEmpty()) {
      listeners.remove(key);
    }
  }

  /** Tells every listener of the key, once the change is done, that its data changed. */
  public final void notifyChanged(ListenableFuture<?> future, Object key) {
    dispatch(future, key, CallReason.DEFAULT, Optional.absent(), MoreExecutors.directExecutor());
  }

  /**
   * Tells the listeners of the key but the skipped one, on the executor, for the reason given,
   * once the future is done.
   */
  public final void dispatch(
      ListenableFuture<?> future,
      Object key,
      CallReason reason,
      Optional<? extends InvalidationCallback> skipped,
      Executor executor) {
    FailureLogger2.logOnFailure(future, "Data source change failed: %s", key);
    future.addListener(() -> invalidate(key, reason, skipped), executor);
  }

  private void invalidate(
      Object key, CallReason reason, Optional<? extends InvalidationCallback> skipped) {
    List<InvalidationCallback> told;
    synchronized (this) {
      Set<InvalidationCallback> keyListeners = listeners.get(key);
      if (keyListeners == null) {
        return;
      }
      told = new ArrayList<>(keyListeners);
    }
    for (InvalidationCallback listener : told) {
      if (!skipped.isPresent() || skipped.get() != listener) {
        listener.onInvalidated(reason);
      }
    }
  }
}
