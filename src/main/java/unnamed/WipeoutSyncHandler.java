package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class WipeoutSyncHandler {
    public final kfe wipeoutTasks;
    public final ListeningExecutor handlerExecutor;

    public WipeoutSyncHandler(kfe wipeoutTasks, ListeningExecutor handlerExecutor) {
        this.wipeoutTasks = wipeoutTasks;
        this.handlerExecutor = handlerExecutor;
    }
}
