/*
 * Records at most one pending Invalidation per subscription, and only a call that sets one from
 * null queues an InvalidationRunnable on the observers executor. While one is pending, a local
 * reason is dropped, and a remote reason upgrades a pending local one without queuing another run.
 */
package unnamed;

final class InvalidationListener implements InvalidationCallback {
  final DataSubscription subscription;

  public InvalidationListener(DataSubscription subscription) {
    this.subscription = subscription;
  }

  @Override
  public final void onInvalidated(CallReason callReason) {
    boolean compareAndSet;
    // Ordinal 0 is handled as a local change and 1 as a remote one; any other reason throws.
    switch (callReason.reason.ordinal()) {
      case 0:
        compareAndSet = subscription.pendingInvalidation.compareAndSet(null, Invalidation.LOCAL_STATE_CHANGE);
        break;
      case 1:
        // A pending local change is upgraded to a remote one.
        if (subscription.pendingInvalidation.compareAndSet(Invalidation.LOCAL_STATE_CHANGE, Invalidation.REMOTE_STATE_CHANGE)) {
          return;
        }
        compareAndSet = subscription.pendingInvalidation.compareAndSet(null, Invalidation.REMOTE_STATE_CHANGE);
        break;
      default:
        String valueOf = String.valueOf(callReason);
        throw new IllegalStateException(valueOf.length() != 0 ? "Unrecognized CallReason: ".concat(valueOf) : new String("Unrecognized CallReason: "));
    }
    if (compareAndSet) {
      subscription.observers.execute(new InvalidationRunnable(this));
    }
  }
}
