package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class NightModeSettingsFactory {
    public final CaptureSettingsProvider captureSettingsProvider;
    public final NightModeFeatureConfig nightModeFeatureConfig;
    public final ListeningExecutor listeningExecutor;

    public NightModeSettingsFactory(CaptureSettingsProvider captureSettingsProvider, NightModeFeatureConfig nightModeFeatureConfig, ListeningExecutor listeningExecutor) {
        this.captureSettingsProvider = captureSettingsProvider;
        this.nightModeFeatureConfig = nightModeFeatureConfig;
        this.listeningExecutor = listeningExecutor;
    }
}
