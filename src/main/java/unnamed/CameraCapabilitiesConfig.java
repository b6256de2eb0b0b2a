package unnamed;

/**
 * The camera capabilities that the component builds once at startup (the component names it
 * CameraCapabilities, a name that the closing futures hold): whether the device flag
 * "com.google.android.apps.cameralite.device 2" enables them.
 */
public final class CameraCapabilitiesConfig {
    public final boolean enabled;

    CameraCapabilitiesConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static CameraCapabilitiesBuilder builder() {
        return new CameraCapabilitiesBuilder();
    }
}
