package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class MetricsBridge2 {
    public final MetricsBridge metricsBridge;

    public MetricsBridge2(MetricsBridge metricsBridge) {
        this.metricsBridge = metricsBridge;
    }
}
