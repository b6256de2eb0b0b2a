package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class AccountSyncerComponent {
    public final AccountSyncHelper helper;
    public final AccountDataStore accountStore2;

    public AccountSyncerComponent(AccountSyncHelper helper, AccountDataStore accountStore2) {
        this.helper = helper;
        this.accountStore2 = accountStore2;
    }
}
