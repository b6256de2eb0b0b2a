package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CapabilityChecker {
    public final Provider6<DeviceCapabilities> capabilitiesProvider;

    public CapabilityChecker(Provider6<DeviceCapabilities> capabilitiesProvider) {
        this.capabilitiesProvider = capabilitiesProvider;
    }
}
