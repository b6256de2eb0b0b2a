package unnamed;

/** Notifies the all-accounts content key when an account is invalidated. */
public final class AllAccountsInvalidator implements AccountInvalidationListener {

  public final MainThreadExecutor tracker;

  public AllAccountsInvalidator(MainThreadExecutor tracker) {
    this.tracker = tracker;
  }

  @Override
  public final ktv invalidate(AccountContext account) {
    // account is ignored; the change applies to all accounts
    MainThreadExecutor tracker = this.tracker;
    ktv future = kug.p(null);
    tracker.notifyChanged(
        future, "com.google.apps.tiktok.account.data.AllAccounts");
    return future;
  }

}
