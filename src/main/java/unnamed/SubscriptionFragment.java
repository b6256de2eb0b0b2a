/*
 * Keeps subscription state in a retained child fragment and routes each new subscriber to it.
 * addSubscriber finds or creates the DataSubscription for the callbacks' class and gives the
 * callbacks an id. It bumps the request and result versions and moves the invalidation listener to
 * the new key. It then either pins already-held local data or starts a local load. onDestroy
 * unregisters listeners and cancels all pending and held fetches, while j() detaches every
 * callback but keeps local data.
 */
package unnamed;

import com.google.common.base.Optional;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Headless child fragment that owns one DataSubscription per callbacks class, plus a registry of
 * callback ids.
 */
public final class SubscriptionFragment extends Fragment {
  /**
   * Set to null by onDestroy; getFragment creates and initializes a new one when it finds null.
   */
  public LifecycleObserverRegistry cache;
  public Executor executor;
  /**
   * getFragment assigns this and executor on every call, and addSubscriber passes all three fields
   * to each new DataSubscription.
   */
  public MainThreadExecutor factory;
  /**
   * Keyed by callbacks class, not instance. Subscribing with a new instance of the same class
   * reuses its DataSubscription and replaces its callbacks.
   */
  private final Map<Class<? extends SubscriptionCallbacks>, DataSubscription<?, ?>> subscriptions = new HashMap<>();
  /**
   * Maps callbacks classes to ids and ids to callbacks; j() clears it.
   */
  public final SubscriptionCallbackRegistry<SubscriptionCallbacks<?>> callbackRegistry = new SubscriptionCallbackRegistry<>("SubscriptionMixinRF");

  @Override
  public final void onDestroy() {
    super.onDestroy();
    for (DataSubscription<?, ?> subscription : subscriptions.values()) {
      // A null listener means nothing is registered for this subscription, so there is nothing to
      // unregister.
      if (subscription.listener != null) {
        subscription.registry.unregister(subscription.requestState.request.getKey(), subscription.listener);
        subscription.listener = null;
      }
      subscription.pendingFetches.cancelAll();
      subscription.pendingLoads.cancelAll();
      if (subscription.resultState.local.isPresent()) {
        ((Fetch) subscription.resultState.local.get()).cancel();
      }
      if (subscription.resultState.remote.isPresent()) {
        ResultState<?> resultState = subscription.resultState;
        // Pinned local data was already cancelled above.
        if (!resultState.remote.equals(resultState.local)) {
          ((Fetch) subscription.resultState.remote.get()).cancel();
        }
      }
    }
    LifecycleObserverRegistry cache = this.cache;
    if (cache != null) {
      cache.getObservers().clear();
      this.cache = null;
    }
  }

  final <DataT, KeyT> void addSubscriber(jfr<DataT, KeyT> future, FunctionTransform transform, SubscriptionCallbacks<? super DataT> callbacks) {
    ThreadChecks.checkMainThread();
    future.getClass();
    Class cls = callbacks.getClass();
    DataSubscription subscription = subscriptions.get(cls);
    if (subscription == null) {
      MainThreadExecutor factory = this.factory;
      LifecycleObserverRegistry cache = this.cache;
      Executor executor = this.executor;
      subscription = new DataSubscription<>(future, factory, cache, executor);
      subscriptions.put(cls, subscription);
    }
    SubscriptionCallbackRegistry registry = this.callbackRegistry;
    ThreadChecks.checkMainThread();
    Class callbacksClass = callbacks.getClass();
    int callbackId;
    // Ids stay fixed per callbacks class. A class seen before reuses its id, and a new class takes
    // the next value of the static counter shared by all registries.
    if (registry.callbackIds.containsKey(callbacksClass)) {
      callbackId = (Integer) registry.callbackIds.get(callbacksClass);
    } else {
      callbackId = SubscriptionCallbackRegistry.nextId.getAndIncrement();
      registry.callbackIds.put(callbacksClass, callbackId);
    }
    // True when no callbacks were registered under this id before.
    boolean isNew = registry.callbacks.put(Integer.valueOf(callbackId), callbacks) == null;
    future.getKey().getClass();
    // Callbacks may implement ForegroundCallbacks or BackgroundCallbacks, but not both.
    Preconditions.checkArgument(!(callbacks instanceof ForegroundCallbacks) || !(callbacks instanceof BackgroundCallbacks));
    // Read before requestState is replaced, so the listener can be moved off the old key below.
    Object oldKey = subscription.requestState.request.getKey();
    RequestState requestState = subscription.requestState;
    long currentTimeMillis = System.currentTimeMillis();
    Preconditions.checkState(requestState.version != Long.MAX_VALUE, "You've just overflowed a long. Consider upgrading to a BigDecimal, if this happens more than once.");
    future.getClass();
    callbacks.getClass();
    // The version rises by one per subscriber, and the check above stops this addition from
    // passing Long.MAX_VALUE. The task advances to the next one for the new request.
    subscription.requestState = new RequestState<>(future, transform, requestState.version + 1L, 3, requestState.task.next(future, currentTimeMillis));
    ResultState resultState = subscription.resultState;
    // The new callbacks replace the old ones and remote is reset to absent, while the fetching
    // flag and local data carry over.
    subscription.resultState = new ResultState<>(resultState.version + 1L, callbacks, resultState.fetching, resultState.local, Optional.absent());
    // The first subscriber registers the listener under its key. A later one with a different key
    // moves it, and one with the same key leaves it in place.
    if (subscription.listener == null) {
      subscription.listener = new InvalidationListener(subscription);
      subscription.registry.register(future.getKey(), subscription.listener);
    } else if (!future.getKey().equals(oldKey)) {
      subscription.registry.unregister(oldKey, subscription.listener);
      subscription.registry.register(future.getKey(), subscription.listener);
    }
    // Callbacks new to their id, with local data already held, get that Fetch pinned instead of a
    // new load. For example, after j() clears the registry but keeps local, a re-added subscriber
    // has isNew true and reuses local.
    if (isNew && subscription.resultState.local.isPresent()) {
      Preconditions.checkState(!subscription.resultState.remote.isPresent(), "Cannot be the case that subscription has data.");
      ResultState pinnedState = subscription.resultState;
      subscription.resultState = DataSubscription.withPinnedData(pinnedState, (Fetch) pinnedState.local.get());
      Preconditions.checkState(subscription.resultState.remote.isPresent(), "Callbacks did not accept pinned data after rotation.");
      // Background callbacks with fetches still pending are told about the pinned data and marked
      // as fetching, so a later FetchRunnable or ProcessResultRunnable can close that fetch.
      if ((subscription.resultState.callbacks instanceof BackgroundCallbacks) && !subscription.pendingFetches.isEmpty()) {
        subscription.resultState = subscription.resultState.withFetching(true);
        DataSubscription.notifyPinned((BackgroundCallbacks) subscription.resultState.callbacks);
      }
      return;
    }
    // Reached when the id already had callbacks or no local data is held.
    subscription.loadLocal(subscription.requestState.task);
  }

  @Override
  public final void onCreate(Bundle saved) {
    super.onCreate(saved);
    // Retaining the instance keeps the subscriptions map alive when the host is re-created.
    setRetainInstance(true);
  }

  @Override
  public final void j() {
    super.j();
    for (DataSubscription<?, ?> subscription : subscriptions.values()) {
      ResultState<?> resultState = subscription.resultState;
      // Each subscription gets a bumped version, no callbacks, fetching cleared and remote
      // dropped, while local is kept so addSubscriber can pin it later.
      subscription.resultState = new ResultState<>(1L + resultState.version, ResultState.NO_CALLBACKS, false, resultState.local, Optional.absent());
    }
    callbackRegistry.clear();
  }
}
