package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class FeatureStoreImpl implements FeatureStore {
    public final FeatureSource featureSource;

    public FeatureStoreImpl(FeatureSource featureSource, Object unused) {
        this.featureSource = featureSource;
    }
}
