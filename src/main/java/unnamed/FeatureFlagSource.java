package unnamed;

/** The source of the feature flags that the flows read: each subscriber is handed the flags there are. */
public interface FeatureFlagSource extends Source<Object> {
}
