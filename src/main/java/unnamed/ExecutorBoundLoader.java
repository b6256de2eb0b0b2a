package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ExecutorBoundLoader {
    public final AccountLoader accountLoader;
    public final ListeningExecutor sharedExecutor;

    public ExecutorBoundLoader(AccountLoader accountLoader, ListeningExecutor sharedExecutor) {
        this.accountLoader = accountLoader;
        this.sharedExecutor = sharedExecutor;
    }
}
