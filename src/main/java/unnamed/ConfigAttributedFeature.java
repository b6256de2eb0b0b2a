/*
 * Single shared remote-config entry, registered under its own name with a second argument of 1.
 */
package unnamed;

public final class ConfigAttributedFeature extends CameraKitRemoteConfig {
    public static final ConfigAttributedFeature INSTANCE = new ConfigAttributedFeature();

    public ConfigAttributedFeature() {
        super("ConfigAttributedFeature", 1);
    }
}
