package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class MediaExporter {
    public final GalleryFileStore fileStore;
    public final ExportPaths exportPaths;
    public final KeyValueStore keyValueStore;
    public final DeviceSettings settings;
    public final ListeningExecutor executor;
    public final Object value;
    public final Object value2;

    public MediaExporter(GalleryFileStore fileStore, ExportPaths exportPaths, KeyValueStore keyValueStore, DeviceSettings settings, ListeningExecutor executor, Object value, Object value2) {
        this.fileStore = fileStore;
        this.exportPaths = exportPaths;
        this.keyValueStore = keyValueStore;
        this.settings = settings;
        this.executor = executor;
        this.value = value;
        this.value2 = value2;
    }
}
