package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CaptureCoordinator {
    public final Provider6<ListeningExecutor> blockingExecutorProvider;
    public final Provider6<ListeningExecutor> cameraExecutorProvider;
    public final Provider6<FlashConfig> flashProvider;

    public CaptureCoordinator(Provider6<ListeningExecutor> blockingExecutorProvider, Provider6<ListeningExecutor> cameraExecutorProvider, Provider6<FlashConfig> flashProvider) {
        this.blockingExecutorProvider = blockingExecutorProvider;
        this.cameraExecutorProvider = cameraExecutorProvider;
        this.flashProvider = flashProvider;
    }
}
