package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class MetricsCollectionController {
    public final BuildType buildType;

    public MetricsCollectionController(BuildType buildType) {
        this.buildType = buildType;
    }
}
