package unnamed;

/** Notifies the all-accounts content key when an account is reset. */
public final class AllAccountsResetter implements AccountResetListener {

  public final MainThreadExecutor tracker;

  public AllAccountsResetter(MainThreadExecutor tracker) {
    this.tracker = tracker;
  }

  @Override
  public final ktv reset(AccountContext account) {
    // account is ignored; the change applies to all accounts
    MainThreadExecutor tracker = this.tracker;
    ktv future = kug.p(null);
    tracker.notifyChanged(
        future, "com.google.apps.tiktok.account.data.AllAccounts");
    return future;
  }

}
