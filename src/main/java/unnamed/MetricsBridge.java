package unnamed;

import java.util.Set;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class MetricsBridge {
    public final Provider6<Set<MetricsSink>> metricsSinksProvider2;

    public MetricsBridge(Provider6<Set<MetricsSink>> metricsSinksProvider2) {
        this.metricsSinksProvider2 = metricsSinksProvider2;
    }
}
