package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class InstrumentationListener {
    public final hjz taskRunner;

    public InstrumentationListener(hjz taskRunner) {
        this.taskRunner = taskRunner;
    }
}
