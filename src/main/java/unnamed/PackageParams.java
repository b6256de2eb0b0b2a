package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class PackageParams {
    public final Provider6 value;
    public final Object value2;

    public PackageParams(Provider6 value, Object value2) {
        this.value = value;
        this.value2 = value2;
    }

    public PackageParams(Provider6 value) {
        this(value, null);
    }
}
