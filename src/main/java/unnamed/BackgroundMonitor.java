package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class BackgroundMonitor {
    public final ListeningExecutor cameraExecutor;

    public BackgroundMonitor(ListeningExecutor cameraExecutor) {
        this.cameraExecutor = cameraExecutor;
    }
}
