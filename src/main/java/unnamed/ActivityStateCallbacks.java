package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ActivityStateCallbacks {
    public final ActivityStateStore stateStore;

    public ActivityStateCallbacks(ActivityStateStore stateStore) {
        this.stateStore = stateStore;
    }
}
