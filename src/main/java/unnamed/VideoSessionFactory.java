package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class VideoSessionFactory {
    public final Provider6<QueueingFatalErrorHandler> videoErrorHandler;
    public final VideoSessionDependencies videoDependenciesCopy;
    public final SessionFactoryUtils videoUtils;
    public final VideoConfig videoConfig;
    public final HardwareManagerAdapter hardwareAdapter;

    public VideoSessionFactory(Provider6<QueueingFatalErrorHandler> videoErrorHandler, VideoSessionDependencies videoDependenciesCopy, SessionFactoryUtils videoUtils, VideoConfig videoConfig, HardwareManagerAdapter hardwareAdapter) {
        this.videoErrorHandler = videoErrorHandler;
        this.videoDependenciesCopy = videoDependenciesCopy;
        this.videoUtils = videoUtils;
        this.videoConfig = videoConfig;
        this.hardwareAdapter = hardwareAdapter;
    }
}
