package unnamed;

/** The merge of a flow of sources, with the most of them that may run at once. */
public final class MergedFlow {
    public final FlowSource<?> source;
    public final int maxConcurrency;

    public MergedFlow(FlowSource<?> source, int maxConcurrency) {
        this.source = source;
        this.maxConcurrency = maxConcurrency;
    }
}
