package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CameraDeviceMonitor {
    public final ListeningExecutor monitorExecutor;

    public CameraDeviceMonitor(ListeningExecutor monitorExecutor) {
        this.monitorExecutor = monitorExecutor;
    }
}
