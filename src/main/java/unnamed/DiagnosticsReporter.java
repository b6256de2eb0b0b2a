package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class DiagnosticsReporter {
    public final DiagnosticsConfig diagnosticsConfig;
    public final EventSink eventSink;

    public DiagnosticsReporter(DiagnosticsConfig diagnosticsConfig, EventSink eventSink) {
        this.diagnosticsConfig = diagnosticsConfig;
        this.eventSink = eventSink;
    }
}
