package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class PackageParams {
    public final Provider6 value;

    public PackageParams(Provider6 value, Object unused2) {
        this.value = value;
    }

    public PackageParams(Provider6 value) {
        this(value, null);
    }
}
