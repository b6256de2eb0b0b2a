package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class StorageAdapter {
    public final PersistentStorage persistentStorage;

    public StorageAdapter(PersistentStorage persistentStorage) {
        this.persistentStorage = persistentStorage;
    }
}
