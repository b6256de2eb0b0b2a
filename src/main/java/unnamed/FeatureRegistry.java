package unnamed;

/**
 * The feature that the network status manager's work is attributed to when no session names one;
 * its DEFAULT instance hands out the sinks for its places.
 */
public final class FeatureRegistry extends CameraKitRemoteConfig {
    public static final FeatureRegistry DEFAULT = new FeatureRegistry();

    public FeatureRegistry() {
        super("FeatureRegistry", 0);
    }
}
