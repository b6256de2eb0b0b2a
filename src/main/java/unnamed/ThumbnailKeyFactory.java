package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ThumbnailKeyFactory {
    public final KeySupplier supplier;

    public ThumbnailKeyFactory(KeySupplier supplier) {
        this.supplier = supplier;
    }
}
