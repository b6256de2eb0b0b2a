package unnamed;

/** What a video session is built from, each through its provider. */
public final class VideoSessionDependencies {
    public final Provider6 context;
    public final Provider6 backgroundExecutor;
    public final Provider6 audioManager;
    public final Provider6 videoRecorderFactory;
    public final Provider6 torchController;
    public final Provider6 cameraSessionFactory;
    public final Provider6 feedbackPlayer;
    public final Provider6 frameAnalyzer;
    public final Provider6 deviceGroupFactory;
    public final Provider6 videoCameraDependencies;
    public final Provider6 deviceEventQueue;
    public final Provider6 previewStarter;
    public final Provider6 captureEnvironment;
    public final Provider6 frameExporter;

    public VideoSessionDependencies(Provider6 context, Provider6 backgroundExecutor, Provider6 audioManager, Provider6 videoRecorderFactory, Provider6 torchController, Provider6 cameraSessionFactory, Provider6 feedbackPlayer, Provider6 frameAnalyzer, Provider6 deviceGroupFactory, Provider6 videoCameraDependencies, Provider6 deviceEventQueue, Provider6 previewStarter, Provider6 captureEnvironment, Provider6 frameExporter) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.audioManager = audioManager;
        this.videoRecorderFactory = videoRecorderFactory;
        this.torchController = torchController;
        this.cameraSessionFactory = cameraSessionFactory;
        this.feedbackPlayer = feedbackPlayer;
        this.frameAnalyzer = frameAnalyzer;
        this.deviceGroupFactory = deviceGroupFactory;
        this.videoCameraDependencies = videoCameraDependencies;
        this.deviceEventQueue = deviceEventQueue;
        this.previewStarter = previewStarter;
        this.captureEnvironment = captureEnvironment;
        this.frameExporter = frameExporter;
    }
}
