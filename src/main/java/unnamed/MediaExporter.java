package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class MediaExporter {
    public final GalleryFileStore fileStore;
    public final ExportPaths exportPaths;
    public final KeyValueStore keyValueStore;
    public final DeviceSettings settings;
    public final ListeningExecutor executor;

    public MediaExporter(GalleryFileStore fileStore, ExportPaths exportPaths, KeyValueStore keyValueStore, DeviceSettings settings, ListeningExecutor executor, Object unused, Object unused2) {
        this.fileStore = fileStore;
        this.exportPaths = exportPaths;
        this.keyValueStore = keyValueStore;
        this.settings = settings;
        this.executor = executor;
    }
}
