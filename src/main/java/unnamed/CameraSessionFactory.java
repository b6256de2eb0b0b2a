package unnamed;

/**
 * What CameraAppComponent.cameraSessionFactory() builds: the camera session's collaborators, which
 * the photo, video and HDR session dependencies hand on through their providers. It keeps what it
 * is built with.
 */
public final class CameraSessionFactory {
    public final CameraConfig config;
    public final DisplayMetricsSource displayMetrics;
    public final TorchStateTracker torchStateTracker;
    public final CapabilityChecker capabilityChecker;
    public final PreviewProcessor previewProcessor;
    public final CaptureRequestFactory requestFactory;
    public final RepeatingRequestManager repeatingRequestManager;
    public final CaptureRequestBuilder requestBuilder;
    public final DeviceGroupSelector groupSelector;
    public final Provider6<UnsupportedFrameStore> frameStoreProvider;
    public final NoOpCaptureController captureController;
    public final DeviceCapabilities capabilities;
    public final EyeCheckSource eyeCheck;

    public CameraSessionFactory(CameraConfig config, DisplayMetricsSource displayMetrics, TorchStateTracker torchStateTracker,
            CapabilityChecker capabilityChecker, PreviewProcessor previewProcessor, CaptureRequestFactory requestFactory,
            RepeatingRequestManager repeatingRequestManager, CaptureRequestBuilder requestBuilder, DeviceGroupSelector groupSelector,
            Provider6<UnsupportedFrameStore> frameStoreProvider, NoOpCaptureController captureController,
            DeviceCapabilities capabilities, EyeCheckSource eyeCheck) {
        this.config = config;
        this.displayMetrics = displayMetrics;
        this.torchStateTracker = torchStateTracker;
        this.capabilityChecker = capabilityChecker;
        this.previewProcessor = previewProcessor;
        this.requestFactory = requestFactory;
        this.repeatingRequestManager = repeatingRequestManager;
        this.requestBuilder = requestBuilder;
        this.groupSelector = groupSelector;
        this.frameStoreProvider = frameStoreProvider;
        this.captureController = captureController;
        this.capabilities = capabilities;
        this.eyeCheck = eyeCheck;
    }
}
