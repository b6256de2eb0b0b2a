/*
 * Consumes the subscription's pending invalidation and advances the request state to the next task
 * for the same request at the current time. It then starts a local or remote load for that task,
 * depending on which kind of invalidation was pending.
 */
package unnamed;

public final class InvalidationRunnable implements Runnable {
  public final InvalidationListener listener;

  public InvalidationRunnable(InvalidationListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    InvalidationListener listener = this.listener;
    // getAndSet(null) reads and clears in one step, so an invalidation recorded after this point
    // can queue another run.
    Invalidation invalidation = (Invalidation) listener.subscription.pendingInvalidation.getAndSet(null);
    DataSubscription subscription = listener.subscription;
    RequestState requestState = subscription.requestState;
    long currentTimeMillis = System.currentTimeMillis();
    Preconditions.checkState(requestState.version != Long.MAX_VALUE, "You've just overflowed a long. Consider upgrading to a BigDecimal, if this happens more than once.");
    jfr request = requestState.request;
    FunctionTransform transform = requestState.transform;
    long version = requestState.version;
    int mode = requestState.mode;
    LoadTask task = requestState.task.next(request, currentTimeMillis);
    // Only the task changes; request, transform, version and mode are copied from the old state.
    subscription.requestState = new RequestState<>(request, transform, version, mode, task);
    if (Invalidation.LOCAL_STATE_CHANGE.equals(invalidation)) {
      DataSubscription subscription2 = listener.subscription;
      subscription2.loadLocal(subscription2.requestState.task);
    } else if (Invalidation.REMOTE_STATE_CHANGE.equals(invalidation)) {
      DataSubscription subscription3 = listener.subscription;
      subscription3.loadRemote(subscription3.requestState.task);
    } else {
      String valueOf = String.valueOf(invalidation);
      throw new IllegalStateException(valueOf.length() != 0 ? "Invalidation was ".concat(valueOf) : new String("Invalidation was "));
    }
  }
}
