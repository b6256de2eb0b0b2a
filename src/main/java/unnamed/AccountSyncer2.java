/*
 * Looks up the account in the incoming StoredAccounts, which throws InvalidAccountException if its
 * id is absent. For any status but 2 it submits one DirectoryWipeTask per WipeTaskProvider on that
 * provider's scheduler executor, combines those futures, attaches an AccountFetcher step that sets
 * the stored status to 1, and attaches an AccountInitializer step to the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Unless the account's status is 2, wipes the account's data, marks it in the store and then
 * runs its interceptors.
 */
public final class AccountSyncer2 implements kri {

  public final AccountModule component;
  public final AccountId accountId;

  public AccountSyncer2(AccountModule component, AccountId accountId) {
    this.component = component;
    this.accountId = accountId;
  }

  @Override
  public final ktv a(Object transactionIn) {
    ktv listenableFuture;
    StoredAccount account = AccountProtoUtil.findAccount((StoredAccounts) transactionIn, accountId);
    int loggedOut_array = AccountStatus.forNumber(account.status);
    // This is true for every status except 2, so an unknown status (0) also proceeds.
    if (loggedOut_array == 0 || loggedOut_array != 2) {
      // The context carries the account id and its info, default if unset, for both the wipers and
      // the interceptors.
      AccountContext accountCtx =
          AccountContext.of(
              accountId,
              AccountModule.toAccountInfo(account).info);

      Set taskProviders = component.taskProviders.a();

      ArrayList tasks = new ArrayList<>(taskProviders.size());
      Iterator iterator = taskProviders.iterator();
      while (true) {
        if (iterator.hasNext()) {
          WipeTaskProvider taskProvider = (WipeTaskProvider) iterator.next();
          try {
            DirectoryWiperScheduler wiper = taskProvider.scheduler;
            AccountId wipedId = accountCtx.id;
            tasks.add(wiper.executor.submit(new DirectoryWipeTask(wiper, wipedId)));
          } catch (Exception e) {
            // A provider that throws adds a failed entry through kug.o, and the remaining
            // providers are still scheduled.
            tasks.add(kug.o(e));
            continue;
          }
        } else {
          ktm combiner = kug.y(tasks);
          ktv lf = combiner.b(
              TracePropagation.propagateAsyncCallable(new AccountFetcher(component, accountId)),
              kso.INSTANCE);

          listenableFuture = kqz.g(
              lf,
              TracePropagation.propagateAsyncInputFunction(new AccountInitializer(component, accountCtx)),
              kso.INSTANCE);
          break;
        }
      }
    } else {
      // Status 2 skips wiping and the store update and returns kug.p(null).
      listenableFuture = kug.p(null);
    }
    return listenableFuture;
  }
}
