package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class TorchStateTracker {
    public final Provider6<ListeningExecutor> torchExecutorProvider;
    public final Provider6<TorchController> torchProvider;

    public TorchStateTracker(Provider6<ListeningExecutor> torchExecutorProvider, Provider6<TorchController> torchProvider) {
        this.torchExecutorProvider = torchExecutorProvider;
        this.torchProvider = torchProvider;
    }
}
