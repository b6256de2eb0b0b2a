/*
 * Callback on a sync future. The failure method does nothing. On success, every AccountListener's
 * tracker gets a notifyChanged call for the AllAccounts key, and any failure of that call's future
 * is logged.
 */
package unnamed;

/**
 * Notifies the account listeners once an account sync future succeeds.
 */
final class AllAccountsObserver implements kth<Object> {
  final AccountSyncer syncer;

  public AllAccountsObserver(AccountSyncer syncer) {
    this.syncer = syncer;
  }

  @Override
  public final void a(Throwable th) {}

  @Override
  public final void b(Object result) {
    // The listener set is fetched from the provider at each success, not at construction.
    for (AccountListener accountListener : syncer.listenersProvider.a()) {
      MainThreadExecutor tracker = accountListener.tracker;
      ktv future = kug.p(null);
      tracker.notifyChanged(future, "com.google.apps.tiktok.account.data.AllAccounts");
      FailureLogger2.logOnFailure(future, "AvailableAccountsInvalidatedObserver failed");
    }
  }
}
