/*
 * Data source for the AllAccounts key, the same key that AllAccountsObserver,
 * AllAccountsInvalidator and AllAccountsResetter pass to notifyChanged. fetch starts a sync.
 * getDataSource joins the stored SyncState and the account list into one DataResult.
 */
package unnamed;

import java.util.List;

/** Source of all stored accounts together with the sync state. */
public final class AllAccountsSource implements jfr<List<Account2>, Object> {
  private final AccountDataStore accountStore;
  private final AccountSyncer syncer;

  public AllAccountsSource(AccountDataStore accountStore, AccountSyncer syncer) {
    this.accountStore = accountStore;
    this.syncer = syncer;
  }

  @Override
  public final ktv<Void> fetch() {
    return (ktv<Void>) syncer.fetchAccounts();
  }

  @Override
  public final Object getKey() {
    return "com.google.apps.tiktok.account.data.AllAccounts";
  }

  @Override
  public final DataResult getDataSource() {
    ktv<SyncState> syncStateFuture = syncer.getSyncState();
    AccountProtoUtil database = accountStore.database;
    // Same read as AccountDataStore.listAccounts, written out here against the store's database.
    ktv findAllFrameStoreHandleFuture =
        kqz.f(database.store.getData(), iwk.l, database.executor);
    // Both futures go to kug.z and again to jaq, which builds the combined value.
    return DataResult.of(
        ksh.f(
            kug.z(syncStateFuture, findAllFrameStoreHandleFuture)
                .a(new jaq(syncStateFuture, findAllFrameStoreHandleFuture, null),
                    kso.INSTANCE)));
  }
}
