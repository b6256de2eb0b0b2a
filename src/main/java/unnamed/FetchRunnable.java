/*
 * Finishes one pending fetch for a DataSubscription. The state-1 copy acts only if the fetch was
 * still in pendingFetches and was not cancelled. It then takes one of three paths. It dispatches
 * an invalidation through the subscription's registry, or it reloads local data when the task is
 * no longer the current load, or it closes an open fetch on the callbacks. Failures go to fail()
 * or are rethrown on the background executor.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.concurrent.ExecutionException;

/**
 * Two-stage: state 0 reposts a state-1 copy onto observers. State 1 handles the completed
 * fetch on the main thread.
 */
public final class FetchRunnable implements Runnable {
  public final DataSubscription subscription;
  public final LoadTask task;
  public final PendingFetch future;
  /**
   * Zero for instances built by the three-argument constructor and 1 for the four-argument one;
   * run() treats any nonzero value as the second stage.
   */
  private int state;

  public FetchRunnable(DataSubscription subscription, LoadTask task, PendingFetch future) {
    this.subscription = subscription;
    this.task = task;
    this.future = future;
  }

  /**
   * The array argument only selects this overload, and run() passes null for it.
   */
  public FetchRunnable(DataSubscription subscription, LoadTask task, PendingFetch future, byte[] buffer) {
    state = 1;
    this.subscription = subscription;
    this.task = task;
    this.future = future;
  }

  @Override
  public final void run() {
    switch (state) {
      case 0:
        DataSubscription subscription = this.subscription;
        LoadTask task = this.task;
        PendingFetch pendingFetch = this.future;
        // The copy checks for the main thread before it does any work, so this executor must run
        // it there.
        subscription.observers.execute(new FetchRunnable(subscription, task, pendingFetch, null));
        return;
      default:
        DataSubscription subscription2 = this.subscription;
        LoadTask task2 = this.task;
        PendingFetch future = this.future;
        // Only a fetch still tracked in pendingFetches is handled; removing it first means it is
        // no longer tracked once this run has acted on it.
        if (subscription2.pendingFetches.remove(future)) {
          if (future.future.isCancelled()) {
            return;
          }
          ThreadChecks.checkMainThread();
          try {
            try {
              // The returned value is not used; the call matters only for what it throws.
              Futures2.getDone(future.future);
              // A local-key request whose task still matches the current load gets a dispatch with
              // an absent callback, so no listener is passed along.
              if ((task2.request.getKey() instanceof LocalKey) && task2.matches(subscription2.currentLoad)) {
                MainThreadExecutor registry = subscription2.registry;
                jxt<?> immediateFuture = Futures2.immediateFuture(null);
                Object key = task2.request.getKey();
                LifecycleObserverRegistry observers = subscription2.observers;
                CallReason callReason = CallReason.DEFAULT;
                Optional<InvalidationCallback> maybe = Optional.absent();
                ((MainThreadExecutor) registry).dispatch(immediateFuture, key, callReason, maybe, observers);
                return;
              }
              // When the task no longer matches the current load, local data is reloaded for it,
              // and the dispatch carries the subscription's listener.
              if (!task2.matches(subscription2.currentLoad)) {
                subscription2.loadLocal(task2);
                MainThreadExecutor registry2 = subscription2.registry;
                jxt<?> immediateFuture2 = Futures2.immediateFuture(null);
                Object key2 = task2.request.getKey();
                InvalidationCallback invalidationCallback = subscription2.listener;
                LifecycleObserverRegistry observers2 = subscription2.observers;
                CallReason callReason2 = CallReason.DEFAULT;
                Optional<InvalidationCallback> listenerValue = Optional.of(invalidationCallback);
                ((MainThreadExecutor) registry2).dispatch(immediateFuture2, key2, callReason2, listenerValue, observers2);
                return;
              }
              // Otherwise, if the callbacks are marked as fetching and are active, they are told
              // the fetch is done, and the flag is cleared so they are not told twice.
              if (subscription2.resultState.fetching && subscription2.hasActiveCallbacks()) {
                Preconditions.checkState(subscription2.resultState.local.isPresent(), "Completed load, fetch is still open, and the callbacks didn't receive data. This is an impossible state.");
                DataSubscription.notifyFetchComplete((BackgroundCallbacks) subscription2.resultState.callbacks);
                subscription2.resultState = subscription2.resultState.withFetching(false);
                return;
              }
            } catch (ExecutionException e) {
              // The wrapped cause, not the ExecutionException itself, is what fail() receives.
              subscription2.fail(e.getCause());
              return;
            }
          } catch (Throwable th) {
            // Any other throwable is rethrown on the background executor instead of being lost on this
            // path.
            subscription2.backgroundExecutor.execute(new RethrowRunnable(th));
            return;
          }
        }
        return;
    }
  }
}
