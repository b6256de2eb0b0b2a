package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CameraSettingsMonitor {
    public final ObservableValue<CameraSettingsState> settingsState;

    public CameraSettingsMonitor(ObservableValue<CameraSettingsState> settingsState) {
        this.settingsState = settingsState;
    }
}
