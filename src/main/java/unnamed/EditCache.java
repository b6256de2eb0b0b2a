package unnamed;

/** The edits of photos, of type T, kept for the editor; it keeps the executors and the logger that it is built with. */
public final class EditCache<T> {
    public final ExecutorHelper executorHelper;
    public final MainThreadExecutor mainThreadExecutor;
    public final ListeningExecutor executor;
    public final Logger2 logger;

    public EditCache(ExecutorHelper executorHelper, MainThreadExecutor mainThreadExecutor, ListeningExecutor executor,
            Logger2 logger) {
        this.executorHelper = executorHelper;
        this.mainThreadExecutor = mainThreadExecutor;
        this.executor = executor;
        this.logger = logger;
    }
}
