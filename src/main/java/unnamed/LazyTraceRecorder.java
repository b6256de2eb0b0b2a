package unnamed;

/** Records traces under the configurations that its lazy value resolves on first read. */
public final class LazyTraceRecorder implements TraceRecorder {
    public final LazyValue configurations;

    public LazyTraceRecorder(LazyValue configurations) {
        this.configurations = configurations;
    }
}
