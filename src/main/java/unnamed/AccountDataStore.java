/*
 * Turns account ids and name/type pairs into futures over stored account data. Reads start from
 * the database store's data future and pass it a function with either the database executor or
 * kso.INSTANCE. Deletion goes through dataSource instead.
 */
package unnamed;

import java.util.List;

/**
 * Reads and writes stored accounts.
 */
public final class AccountDataStore {

  public final AccountScope dataSource;
  public final AccountProtoUtil database;

  public AccountDataStore(AccountProtoUtil database, AccountScope dataSource) {
    this.database = database;
    this.dataSource = dataSource;
  }

  public final ktv<?> deleteAccount(AccountId accountId) {
    // The cast throws ClassCastException for any AccountScope that is not an AccountModule.
    AccountModule module = (AccountModule) dataSource;
    return kqz.g(module.store.getData(),
                           TracePropagation.propagateAsyncInputFunction(
                               new AccountSyncer2(module, accountId)), kso.INSTANCE);

  }

  /**
   * AccountLookup is passed with database.executor, where getAccountInfo passes kso.INSTANCE.
   */
  public final ktv<AccountId> findAccountByName(String name, String type) {
    AccountProtoUtil database = this.database;
    return kqz.f(
        database.store.getData(),
        new AccountLookup(name, type),
        database.executor);
  }

  public final ktv<Account2> getAccountInfo(AccountId accountId) {
    AccountProtoUtil database = this.database;
    return kqz.f(database.store.getData(), new AccountTask(accountId), kso.INSTANCE);

  }

  public final ktv<List<Account2>> listAccounts() {
    AccountProtoUtil database = this.database;
    return kqz.f(database.store.getData(), iwk.l,
                           database.executor);
  }

}
