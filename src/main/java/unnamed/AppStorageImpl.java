package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class AppStorageImpl implements AppStorage {
    public final AppStorageBackend storageBackend;

    public AppStorageImpl(AppStorageBackend storageBackend) {
        this.storageBackend = storageBackend;
    }
}
