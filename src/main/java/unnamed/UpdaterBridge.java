package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class UpdaterBridge {
    public final FlagUpdater updater;

    public UpdaterBridge(FlagUpdater updater) {
        this.updater = updater;
    }
}
