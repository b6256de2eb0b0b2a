package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; nothing calls a member of it. */
public final class FlowEdgeSelector {
}
