package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class DeviceFeatureGate {
    public final boolean enabled;

    public DeviceFeatureGate(boolean enabled) {
        this.enabled = enabled;
    }
}
