package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class SyncStateTracker {
    public final SyncStateStore stateStore;
    public final JitterSource jitter;
    public final ListeningExecutor trackerExecutor;

    public SyncStateTracker(SyncStateStore stateStore, JitterSource jitter, ListeningExecutor trackerExecutor) {
        this.stateStore = stateStore;
        this.jitter = jitter;
        this.trackerExecutor = trackerExecutor;
    }
}
