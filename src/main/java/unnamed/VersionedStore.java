package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class VersionedStore {
    public final String versionName;
    public final ContextResources contextResources;
    public final Provider6<KeyValueStore> keyValueStoreProvider;

    public VersionedStore(String versionName, ContextResources contextResources, Provider6<KeyValueStore> keyValueStoreProvider) {
        this.versionName = versionName;
        this.contextResources = contextResources;
        this.keyValueStoreProvider = keyValueStoreProvider;
    }
}
