package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class EventHandlerWrapper implements HandlerSpec {
    public final TraceWrapper threads;

    public EventHandlerWrapper(TraceWrapper threads) {
        this.threads = threads;
    }
}
