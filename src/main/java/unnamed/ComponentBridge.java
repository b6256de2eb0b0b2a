package unnamed;

/** Hands the application component on to the mode queue (binding 133). */
public final class ComponentBridge {
    public final CameraAppComponent component;

    public ComponentBridge(CameraAppComponent component) {
        this.component = component;
    }
}
