package unnamed;

/** Hands an account's flag store the sync manager and the account; it keeps what it is built with. */
public final class AccountSyncBinding {
  public final AccountSyncManager syncManager;
  public final AccountId accountId;

  public AccountSyncBinding(AccountSyncManager syncManager, AccountId accountId, Object unused) {
    this.syncManager = syncManager;
    this.accountId = accountId;
  }
}
