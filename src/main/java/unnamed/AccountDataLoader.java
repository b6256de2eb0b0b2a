package unnamed;

/** Loads an account's data; it keeps what it is built with (LensProvider id 1). */
public final class AccountDataLoader {
  public final AccountDataSource dataSource;
  public final AccountId accountId;
  public final AccountStore accountStore;
  public final AccountLoaderScheduler scheduler;

  public AccountDataLoader(AccountDataSource dataSource, AccountId accountId, AccountStore accountStore,
      AccountLoaderScheduler scheduler) {
    this.dataSource = dataSource;
    this.accountId = accountId;
    this.accountStore = accountStore;
    this.scheduler = scheduler;
  }
}
