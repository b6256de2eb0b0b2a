package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class LoggerBridge {
    public final FlagLogger logger;

    public LoggerBridge(FlagLogger logger) {
        this.logger = logger;
    }
}
