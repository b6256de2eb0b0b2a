package unnamed;

/** Adapts the flows of its source onto its executor. */
public final class FlowAdapter {
    public final FlowSource flowSource;
    public final ListeningExecutor executor;

    public FlowAdapter(FlowSource flowSource, ListeningExecutor executor) {
        this.flowSource = flowSource;
        this.executor = executor;
    }
}
