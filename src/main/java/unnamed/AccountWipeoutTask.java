/*
 * Holds what an account wipe-out is built with: the account registry, repository and index, a
 * background and a lightweight executor, the data cleaner and a clock. They are public final
 * fields set once, so callers read them directly.
 */
package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class AccountWipeoutTask {
    public final AccountRegistry accountRegistry;
    public final AccountRepository accountRepository;
    public final AccountIndex accountIndex;
    public final ListeningExecutor wipeoutBackgroundExecutor;
    public final ListeningExecutor wipeoutLightweightExecutor;
    public final AccountDataCleaner accountDataCleaner;
    public final TimeSource clock;

    /**
     * Stores each argument as given; none is checked for null.
     */
    public AccountWipeoutTask(AccountRegistry accountRegistry, AccountRepository accountRepository, AccountIndex accountIndex, ListeningExecutor wipeoutBackgroundExecutor, ListeningExecutor wipeoutLightweightExecutor, AccountDataCleaner accountDataCleaner, TimeSource clock) {
        this.accountRegistry = accountRegistry;
        this.accountRepository = accountRepository;
        this.accountIndex = accountIndex;
        this.wipeoutBackgroundExecutor = wipeoutBackgroundExecutor;
        this.wipeoutLightweightExecutor = wipeoutLightweightExecutor;
        this.accountDataCleaner = accountDataCleaner;
        this.clock = clock;
    }
}
