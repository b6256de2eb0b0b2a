/*
 * Starts an account fetch through the syncer and routes any Throwable to
 * AccountSyncFailureHandler, which logs it and updates the sync state. The resulting future is
 * registered with the syncer so that AllAccountsObserver can notify listeners.
 */
package unnamed;

/**
 * Fetches accounts again, recovering from a failed sync, and notifies the account listeners.
 */
public final class AccountInvalidator {

  public final AccountSyncer syncer;

  public static final kju logger =
      kju.h("com/google/apps/tiktok/account/data/AccountInvalidator");

  public AccountInvalidator(AccountSyncer syncer) {
    this.syncer = syncer;
  }

  public final ktv<?> invalidateAccounts() {
    ktv future =
        CloseableFactory.catchingAsync(
            syncer.fetchAccounts(),
            Throwable.class,
            TracePropagation.propagateAsyncInputFunction(
                new AccountSyncFailureHandler(this)),
            kso.INSTANCE);
    // The observer is attached to the future that includes the failure handling, so it reacts only
    // after that handling finishes.
    syncer.addInvalidationObserver(future);
    return future;
  }
}
