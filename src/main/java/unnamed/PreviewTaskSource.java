package unnamed;

/** The source of the app's traced tasks, over the trace manager that makes their traces. */
public final class PreviewTaskSource {
    public final TraceFactory traceFactory;

    public PreviewTaskSource(TraceFactory traceFactory) {
        this.traceFactory = traceFactory;
    }
}
