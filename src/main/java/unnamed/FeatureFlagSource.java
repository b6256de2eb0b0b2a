package unnamed;

/** The source of the feature flags that the flows read; nothing calls a member of it yet. */
public interface FeatureFlagSource {
}
