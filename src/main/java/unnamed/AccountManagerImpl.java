/*
 * Migration for the accounts shared preferences. shouldRun checks whether the preferences file or
 * its backup exists and, if so, loads it into prefs; migrate hands those prefs and the stored
 * accounts to a PrefsTransactionTask on the TransactionHelper's executor; getDependencies commits
 * removal of the queued keys together with a store update. The prefs reference is only set by
 * SharedPrefsInitializer, so migrate reads null when nothing was loaded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Migration tied to the account manager's shared preferences. */
public final class AccountManagerImpl implements Migration {
  final String prefsName;
  final AccountContext2 context;
  final TransactionHelper taskRunner;
  public final AtomicReference<AccountPrefs> prefs;

  public AccountManagerImpl(AccountContext2 context, TransactionHelper taskRunner) {
    this.context = context;
    String concatString = "accountmanager";
    this.prefsName = concatString;
    this.taskRunner = taskRunner;
    this.prefs = new AtomicReference<>();
    String concatStringImpl1 = concatString.concat("_account_data_cleared_to_fix_downgrade");
  }

  @Override
  public final ktv<?> getDependencies() {
    // The key-removal task (mode 1) runs on the executor alongside a store update with
    // StoreDataFunction, and both are combined into one future.
    return
        kug.z(
                context.executor.submit(new AccountPrefsTask(this, null)),
                context.store.updateData(
                    new StoreDataFunction((short[][][]) null),
                    kso.INSTANCE))
            .a(krk.a(null), kso.INSTANCE);
  }

  @Override
  public final ktv migrate(ProtoMessage transaction) {
    TransactionHelper taskRunnerCh = taskRunner;
    // prefs is read at migrate time, so the task gets whatever SharedPrefsInitializer stored.
    AccountPrefs prefsCh = prefs.get();
    StoredAccounts accounts = (StoredAccounts) transaction;
    return kug.u(
        TracePropagation.propagateAsyncCallable(
            new PrefsTransactionTask(taskRunnerCh, prefsCh, accounts)),
        taskRunnerCh.executor);
  }

  @Override
  public final ktv<Boolean> shouldRun() {
    // The store data read through StoreDataFunction is handed to LensFailureFallback on the
    // file-check path.
    ListenableFuture2 storedData =
        kqz.f(
            context.store.getData(),
            new StoreDataFunction((char[][][]) null),
            kso.INSTANCE);
    // The file check (mode 0) runs on the executor; its Boolean then goes to
    // SharedPrefsInitializer, also on the executor, which loads the prefs when true.
    return
        kqz.f(
            kqz.g(
                context
                    .executor
                    .submit(new AccountPrefsTask(this)),
                new LensFailureFallback(storedData, (int[]) null),
                kso.INSTANCE),
            new SharedPrefsInitializer(this),
            context.executor);
  }
}
