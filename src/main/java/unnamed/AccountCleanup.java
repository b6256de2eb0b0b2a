package unnamed;

/** Cleans up after an account on the main thread. */
public final class AccountCleanup {
    public final MainThreadExecutor mainThreadExecutor;

    public AccountCleanup(MainThreadExecutor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
    }
}
