package unnamed;

import java.util.List;

/** Source of all stored accounts together with the sync state. */
public final class AllAccountsSource implements RefreshableSource<List<Account2>, Object> {
  private final AccountDataStore accountStore;
  private final AccountSyncer syncer;

  public AllAccountsSource(AccountDataStore accountStore, AccountSyncer syncer) {
    this.accountStore = accountStore;
    this.syncer = syncer;
  }

  @Override
  public final ktv<?> refresh() {
    return syncer.fetchAccounts();
  }

  @Override
  public final Object contentKey() {
    return "com.google.apps.tiktok.account.data.AllAccounts";
  }

  @Override
  public final ResultProducer<Source<List<Account2>>> load() {
    ktv<SyncState> syncStateFuture = syncer.getSyncState();
    AccountProtoUtil database = accountStore.database;
    ktv findAllFrameStoreHandleFuture =
        kqz.f(database.store.getData(), iwk.j, database.executor);
    return ResultProducer.fromFuture(
        ksh.f(
            kug.z(syncStateFuture, findAllFrameStoreHandleFuture)
                .a(new jaq(syncStateFuture, findAllFrameStoreHandleFuture, null),
                    kso.INSTANCE)));
  }
}
