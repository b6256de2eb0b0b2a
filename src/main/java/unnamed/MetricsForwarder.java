package unnamed;

/**
 * The metrics listener that SetMetricsListenerAction hands the lens core for its StateHolder2; the lens
 * core is a stand-in that takes it without keeping or calling it.
 */
public final class MetricsForwarder {
    public final SetMetricsListenerAction action;

    public MetricsForwarder(SetMetricsListenerAction action) {
        this.action = action;
    }
}
