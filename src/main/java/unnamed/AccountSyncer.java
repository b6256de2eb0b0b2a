/*
 * Coordinates account syncs. fetchAccounts reads the current set of specs, collects it into a kfx
 * and queues a SyncAccountsCallable on the shared sequencer. That callable stores the infos and
 * then calls syncAccounts, which stamps the ProtoStore's SyncState with the time and
 * syncGeneration. getSyncState reads that same store. addInvalidationObserver attaches
 * AllAccountsObserver to a future on callbackExecutor.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Syncs app data such as accounts.
 */
public final class AccountSyncer implements AccountSyncManager {

  private final uzm<Set<PseudonymousAccountSpec>> accountIdsProvider;
  public final AccountDataStore accountStore;
  public final uzm<Set<AccountListener>> listenersProvider;
  public final ProtoStore taskRunner;
  /**
   * Written into each stamp and compared by SyncTimestampUpdater's checking mode to tell whether
   * the stored state is current.
   */
  public final int syncGeneration;
  private final Executor callbackExecutor;
  private final ksy sequencer = ksy.a();

  public AccountSyncer(
      uzm accountIdsProvider,
      AccountDataStore accountStore,
      ProtoStore taskRunner,
      uzm listenersProvider,
      int syncGeneration,
      Executor callbackExecutor) {
    this.accountIdsProvider = accountIdsProvider;
    this.accountStore = accountStore;
    this.taskRunner = taskRunner;
    this.listenersProvider = listenersProvider;
    this.syncGeneration = syncGeneration;
    this.callbackExecutor = callbackExecutor;
  }

  /**
   * Stamps the stored sync state with the current time and sync generation.
   */
  public final ktv<Void> syncAccounts() {
    return taskRunner.updateData(new SyncTimestampUpdater(this), kso.INSTANCE);
  }

  public final void addInvalidationObserver(ktv<?> future) {
    kug.j(
        future,
        TracePropagation.propagateFutureCallback(new AllAccountsObserver(this)),
        callbackExecutor);
  }

  /**
   * Runs an account sync after any earlier one, using the currently provided entries.
   */
  public final ktv<?> fetchAccounts() {
    // Read on every call, so each fetch sees the set the provider holds at that moment.
    final Set<PseudonymousAccountSpec> set =
        accountIdsProvider.a();
    kfv builder = kfx.h();
    builder.i(set);
    kfx ids = builder.g();
    // kso.INSTANCE is passed as the executor for the queued callable.
    return sequencer.c(
        TracePropagation.propagateAsyncCallable(
            new SyncAccountsCallable(this, ids)),
        kso.INSTANCE);
  }

  public final ktv<SyncState> getSyncState() {
    return taskRunner.getData();
  }
}
