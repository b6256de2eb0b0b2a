package unnamed;

/** Whether a device feature is on, as its flag read when the component first builds the config. */
public final class FeatureConfig {
    public final boolean enabled;

    FeatureConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static FeatureConfigBuilder builder() {
        return new FeatureConfigBuilder();
    }
}
