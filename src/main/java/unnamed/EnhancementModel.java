package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class EnhancementModel {
    public final ListeningExecutor executor;
    public final DeviceSettings settings;
    public final ImageDataStore dataStore;

    public EnhancementModel(ListeningExecutor executor, DeviceSettings settings, ImageDataStore dataStore) {
        this.executor = executor;
        this.settings = settings;
        this.dataStore = dataStore;
    }
}
