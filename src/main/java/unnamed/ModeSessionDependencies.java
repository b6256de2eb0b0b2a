package unnamed;

/**
 * What a camera mode's session is built from, each through its provider: the HDR modes' set, with
 * the capture result handler, thermal monitor and capture timing, or the extended modes' set, with
 * the 3A controller factory, preview starter and capture dependencies.
 */
public final class ModeSessionDependencies {
    public final Provider6 cameraSessionFactory;
    public final Provider6 feedbackPlayer;
    public final Provider6 deviceGroupFactory;
    public final Provider6 hdrPipeline;
    public final Provider6 deviceEventQueue;
    public final Provider6 previewProcessor;
    public Provider6 captureResultHandler;
    public Provider6 thermalMonitor;
    public Provider6 captureTiming;
    public Provider6 cam3AFactory;
    public Provider6 previewStarter;
    public Provider6 captureDependencies;

    public ModeSessionDependencies(Provider6 cameraSessionFactory, Provider6 feedbackPlayer, Provider6 deviceGroupFactory,
            Provider6 hdrPipeline, Provider6 captureResultHandler, Provider6 deviceEventQueue, Provider6 thermalMonitor,
            Provider6 captureTiming, Provider6 previewProcessor, Object unused) {
        this(cameraSessionFactory, feedbackPlayer, deviceGroupFactory, hdrPipeline, deviceEventQueue, previewProcessor);
        this.captureResultHandler = captureResultHandler;
        this.thermalMonitor = thermalMonitor;
        this.captureTiming = captureTiming;
    }

    public ModeSessionDependencies(Provider6 cameraSessionFactory, Provider6 feedbackPlayer, Provider6 deviceGroupFactory,
            Provider6 hdrPipeline, Provider6 deviceEventQueue, Provider6 cam3AFactory, Provider6 previewStarter,
            Provider6 previewProcessor, Provider6 captureDependencies) {
        this(cameraSessionFactory, feedbackPlayer, deviceGroupFactory, hdrPipeline, deviceEventQueue, previewProcessor);
        this.cam3AFactory = cam3AFactory;
        this.previewStarter = previewStarter;
        this.captureDependencies = captureDependencies;
    }

    private ModeSessionDependencies(Provider6 cameraSessionFactory, Provider6 feedbackPlayer,
            Provider6 deviceGroupFactory, Provider6 hdrPipeline, Provider6 deviceEventQueue, Provider6 previewProcessor) {
        this.cameraSessionFactory = cameraSessionFactory;
        this.feedbackPlayer = feedbackPlayer;
        this.deviceGroupFactory = deviceGroupFactory;
        this.hdrPipeline = hdrPipeline;
        this.deviceEventQueue = deviceEventQueue;
        this.previewProcessor = previewProcessor;
    }
}
