package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class HardwareManagerAdapter {
    public final HardwareManager hardwareManager;

    public HardwareManagerAdapter(HardwareManager hardwareManager) {
        this.hardwareManager = hardwareManager;
    }
}
