package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class AccountSyncHelper {
    public final AccountDataStore accountStore;
    public final AccountSyncer syncer;
    public final ListeningExecutor executor;

    public AccountSyncHelper(AccountDataStore accountStore, AccountSyncer syncer, ListeningExecutor executor) {
        this.accountStore = accountStore;
        this.syncer = syncer;
        this.executor = executor;
    }
}
