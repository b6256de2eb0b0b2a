/*
 * Applies a finished load to its DataSubscription on the main thread. A load no longer in
 * pendingLoads, or one that was cancelled, is dropped. A load whose task matches the current load
 * is cancelled. Otherwise the request's transform resolves the result, and the outcome decides
 * whether it is applied, reloaded from remote, or failed. Every path that does not throw ends by
 * closing an open fetch on the callbacks.
 */
package unnamed;

/**
 * Two-stage like FetchRunnable: state 0 reposts a state-1 copy onto observers, and state
 * 1 processes the finished load.
 */
public final class ProcessResultRunnable implements Runnable {
  public final DataSubscription subscription;
  public final LoadTask task;
  public final Fetch result;
  /**
   * Zero for the reposting stage; the four-argument constructor sets 1, and run() treats any
   * nonzero value as the processing stage.
   */
  private int state;

  public ProcessResultRunnable(DataSubscription subscription, LoadTask task, Fetch result) {
    this.subscription = subscription;
    this.task = task;
    this.result = result;
  }

  public ProcessResultRunnable(DataSubscription subscription, LoadTask task, Fetch result, byte[] buffer) {
    state = 1;
    this.subscription = subscription;
    this.task = task;
    this.result = result;
  }

  @Override
  public final void run() {
    switch (state) {
      case 0:
        DataSubscription subscription = this.subscription;
        LoadTask task = this.task;
        Fetch fetch = this.result;
        // The copy demands the main thread, so the observers executor must run it there.
        subscription.observers.execute(new ProcessResultRunnable(subscription, task, fetch, null));
        return;
      default:
        DataSubscription subscription2 = this.subscription;
        LoadTask task2 = this.task;
        Fetch fetch2 = this.result;
        ThreadChecks.checkMainThread();
        // A task equal to the current load counts as the same load being processed a second time,
        // and is rejected.
        Preconditions.checkState(!task2.equals(subscription2.currentLoad), "The same LoadTask was processed twice.");
        // Callers must post this only after the fetch's future has completed.
        Preconditions.checkState(fetch2.getFuture().isDone());
        // Removing the fetch from pendingLoads first means the same Fetch is no longer tracked
        // once it has been handled.
        if (subscription2.pendingLoads.remove(fetch2)) {
          if (fetch2.getFuture().isCancelled()) {
            return;
          }
          try {
            try {
              // A task matching the current load has its fetch cancelled instead of applied.
              if (task2.matches(subscription2.currentLoad)) {
                fetch2.cancel();
              } else if (!fetch2.getFuture().isCancelled()) {
                FetchResult fetchResult = fetch2.getResult();
                // The third argument to resolve() is true only for a task that is not deferred.
                boolean notDeferred = !task2.isDeferred();
                int resolution = subscription2.requestState.transform.resolve(task2.token, fetchResult, notDeferred);
                // resolve() returns 1, 2 or another value. For 1 the fetch is cancelled without
                // being applied. For 2 it is applied and an open fetch is closed. For any other
                // value it is applied and then a remote load starts. In both case 1 and the
                // other-value case, a deferred task fails with EmptyResultException instead of
                // loading from remote.
                switch (resolution - 1) {
                  case 0:
                    fetch2.cancel();
                    if (task2.isDeferred()) {
                      subscription2.fail(new EmptyResultException());
                      break;
                    }
                    subscription2.loadRemote(task2);
                    break;
                  case 1:
                    subscription2.applyFetch(task2, fetch2);
                    if (subscription2.resultState.fetching && subscription2.hasActiveCallbacks()) {
                      Preconditions.checkState(subscription2.resultState.local.isPresent(), "Completed load, fetch is still open, and the callbacks didn't receive data. This is an impossible state.");
                      DataSubscription.notifyFetchComplete((BackgroundCallbacks) subscription2.resultState.callbacks);
                      subscription2.resultState = subscription2.resultState.withFetching(false);
                    }
                    break;
                  default:
                    subscription2.applyFetch(task2, fetch2);
                    if (task2.isDeferred()) {
                      subscription2.fail(new EmptyResultException());
                      break;
                    }
                    subscription2.loadRemote(task2);
                    break;
                }
              }
              // Reached on every path that does not throw, including when the fetch was cancelled
              // because its task matched the current load.
              if (subscription2.resultState.fetching && subscription2.hasActiveCallbacks()) {
                Preconditions.checkState(subscription2.resultState.local.isPresent(), "Completed load, fetch is still open, and the callbacks didn't receive data. This is an impossible state.");
                DataSubscription.notifyFetchComplete((BackgroundCallbacks) subscription2.resultState.callbacks);
                subscription2.resultState = subscription2.resultState.withFetching(false);
                return;
              }
            } catch (UncheckedWrapper e) {
              // Only UncheckedWrapper's cause reaches fail(). Other throwables are rethrown on the
              // background executor.
              subscription2.fail(e.getCause());
              return;
            }
          } catch (Throwable th) {
            // The char-array argument selects state 2 of RethrowRunnable, which rethrows the
            // throwable without wrapping it.
            subscription2.backgroundExecutor.execute(new RethrowRunnable(th, (char[]) null));
            return;
          }
        }
        return;
    }
  }
}
