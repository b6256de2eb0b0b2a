/*
 * Gives callers the info for one account id, passed through iwk.f on top of
 * AccountDataStore.getAccountInfo. For the full list, it returns the AllAccountsSource held by the
 * provider.
 */
package unnamed;

import java.util.List;

/**
 * Utility class to offer methods related to {@link Account2} objects.
 */
public final class AccountLoader {
  public AccountDataStore accountStore;
  private uzm accountsProvider;

  /**
   * Leaves both fields null, so the methods need the two-argument constructor.
   */
  public AccountLoader() {
  }

  public AccountLoader(AccountDataStore accountStore, uzm<AllAccountsSource> findAllFrameStoreHandle) {
    this.accountStore = accountStore;
    this.accountsProvider = findAllFrameStoreHandle;
  }

  public final ktv<Account2> getAccountInfo(AccountId accountId) {
    return kqz.f(
        accountStore.getAccountInfo(accountId),
        iwk.f,
        kso.INSTANCE);
  }

  /**
   * The provider's value is cast, so it must be an AllAccountsSource.
   */
  public final jfr<List<Account2>, Object> getAllAccounts() {
    return (AllAccountsSource) accountsProvider.a();
  }
}
