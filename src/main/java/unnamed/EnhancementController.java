package unnamed;

/** Enhances photos with the model, within the options and the device's profile, on its executors. */
public final class EnhancementController {
    public final EnhancementModel model;
    public final EnhancementOptions options;
    public final DeviceProfile profile;
    public final ListeningExecutor backgroundExecutor;
    public final ListeningExecutor lightweightExecutor;

    public EnhancementController(EnhancementModel model, EnhancementOptions options, DeviceProfile profile, ListeningExecutor backgroundExecutor, ListeningExecutor lightweightExecutor) {
        this.model = model;
        this.options = options;
        this.profile = profile;
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
    }
}
