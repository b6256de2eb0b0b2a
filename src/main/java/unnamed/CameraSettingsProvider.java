package unnamed;

/** Gives the camera settings from its sources: the executors, focus controller, camera state, settings source and holders, and the viewfinder controller, each through its provider. */
public final class CameraSettingsProvider {
    public final Provider6<ListeningExecutor> lazyExecutor;
    public final Provider6<ListeningExecutor> backgroundExecutor;
    public final Provider6<FocusController> focusController;
    public final Provider6<CameraStateTracker> cameraStateTracker;
    public final Provider6<SettingsSource> settingsSource;
    public final Provider6<SettingsHolder> settingsHolders;
    public final Provider6<ViewfinderControllerBase> viewfinderController;

    public CameraSettingsProvider(Provider6<ListeningExecutor> lazyExecutor, Provider6<ListeningExecutor> backgroundExecutor, Provider6<FocusController> focusController, Provider6<CameraStateTracker> cameraStateTracker, Provider6<SettingsSource> settingsSource, Provider6<SettingsHolder> settingsHolders, Provider6<ViewfinderControllerBase> viewfinderController) {
        this.lazyExecutor = lazyExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.focusController = focusController;
        this.cameraStateTracker = cameraStateTracker;
        this.settingsSource = settingsSource;
        this.settingsHolders = settingsHolders;
        this.viewfinderController = viewfinderController;
    }
}
