package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ModeQueue {
    public final Provider6 dependencyProvider;

    public ModeQueue(Provider6 dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }
}
