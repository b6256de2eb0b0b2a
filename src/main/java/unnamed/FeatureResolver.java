package unnamed;

import java.util.Map;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class FeatureResolver {
    public final Map<String, FeatureFactory> featureFactories;
    public final PreviewCleaner registry;

    public FeatureResolver(Map<String, FeatureFactory> featureFactories, PreviewCleaner registry) {
        this.featureFactories = featureFactories;
        this.registry = registry;
    }
}
