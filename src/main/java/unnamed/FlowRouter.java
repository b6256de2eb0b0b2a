package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class FlowRouter {
    public final FlowEdgeSelector edgeSelector;

    public FlowRouter(FlowEdgeSelector edgeSelector) {
        this.edgeSelector = edgeSelector;
    }
}
