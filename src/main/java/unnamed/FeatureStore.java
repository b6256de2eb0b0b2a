package unnamed;

/** The store of features that the feature source fills; nothing calls a member of it yet. */
public interface FeatureStore {
}
