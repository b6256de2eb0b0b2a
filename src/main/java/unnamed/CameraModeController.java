package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CameraModeController {
    public final CameraModeDispatcher dispatcher;

    public CameraModeController(CameraModeDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
