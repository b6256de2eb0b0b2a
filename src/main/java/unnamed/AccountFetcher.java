/*
 * Updates the component's store with an AccountTask built in mode 3, which rebuilds the accounts
 * proto with this account's status set to 1.
 */
package unnamed;

public final class AccountFetcher implements krh {
  public final AccountModule component;
  public final AccountId accountId;

  public AccountFetcher(AccountModule component, AccountId accountId) {
    this.component = component;
    this.accountId = accountId;
  }

  @Override
  public final ktv a() {
    return component.store.updateData(new AccountTask(accountId, (short[]) null), kso.INSTANCE);
  }
}
