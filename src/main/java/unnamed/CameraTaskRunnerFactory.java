package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CameraTaskRunnerFactory {
    public final ListeningExecutor listeningExecutor;

    public CameraTaskRunnerFactory(ListeningExecutor listeningExecutor) {
        this.listeningExecutor = listeningExecutor;
    }
}
