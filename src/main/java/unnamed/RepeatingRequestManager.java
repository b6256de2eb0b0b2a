package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class RepeatingRequestManager {
    public final Provider6<CaptureRequestBuilder> repeatingBuilderProvider;
    public final Provider6<ListeningExecutor> repeatingExecutorProvider;

    public RepeatingRequestManager(Provider6<CaptureRequestBuilder> repeatingBuilderProvider, Provider6<ListeningExecutor> repeatingExecutorProvider) {
        this.repeatingBuilderProvider = repeatingBuilderProvider;
        this.repeatingExecutorProvider = repeatingExecutorProvider;
    }
}
