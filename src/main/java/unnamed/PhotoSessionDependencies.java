package unnamed;

/** What a photo session is built from, each through its provider. */
public final class PhotoSessionDependencies {
    public final Provider6 cameraSessionFactory;
    public final Provider6 feedbackPlayer;
    public final Provider6 deviceGroupFactory;
    public final Provider6 hdrPipeline;
    public final Provider6 deviceEventQueue;
    public final Provider6 thermalMonitor;
    public final Provider6 jpegDependencies;
    public final Provider6 dependencyProviders;

    public PhotoSessionDependencies(Provider6 cameraSessionFactory, Provider6 feedbackPlayer, Provider6 deviceGroupFactory, Provider6 hdrPipeline, Provider6 deviceEventQueue, Provider6 thermalMonitor, Provider6 jpegDependencies, Provider6 dependencyProviders) {
        this.cameraSessionFactory = cameraSessionFactory;
        this.feedbackPlayer = feedbackPlayer;
        this.deviceGroupFactory = deviceGroupFactory;
        this.hdrPipeline = hdrPipeline;
        this.deviceEventQueue = deviceEventQueue;
        this.thermalMonitor = thermalMonitor;
        this.jpegDependencies = jpegDependencies;
        this.dependencyProviders = dependencyProviders;
    }
}
