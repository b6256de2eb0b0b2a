package unnamed;

/** Builds a {@link FeatureConfig}; the feature is off unless setEnabled(true) is called. */
public final class FeatureConfigBuilder {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public FeatureConfig build() {
        return new FeatureConfig(enabled);
    }
}
