package unnamed;

/** The media bindings that need no other binding of the graph. */
public final class MediaModule {

    private MediaModule() {
    }

    public static EditCache<EditEntry> provideEditCache(ExecutorHelper executorHelper,
            MainThreadExecutor mainThreadExecutor, ListeningExecutor executor, Logger2 logger) {
        return new EditCache<>(executorHelper, mainThreadExecutor, executor, logger);
    }
}
