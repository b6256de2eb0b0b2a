package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CameraModeDispatcher {
    public final ListeningExecutor executor;
    public final PhotoSessionFactory photoFactory;
    public final VideoSessionFactory videoFactory;
    public final HdrSessionFactory hdrSessionFactory;
    public final ExtendedSessionFactory extendedFactory;
    public final CameraDeviceMonitor cameraDeviceMonitor;
    public final SessionFactoryUtils dispatcherUtils;

    public CameraModeDispatcher(ListeningExecutor executor, PhotoSessionFactory photoFactory, VideoSessionFactory videoFactory, HdrSessionFactory hdrSessionFactory, ExtendedSessionFactory extendedFactory, CameraDeviceMonitor cameraDeviceMonitor, SessionFactoryUtils dispatcherUtils) {
        this.executor = executor;
        this.photoFactory = photoFactory;
        this.videoFactory = videoFactory;
        this.hdrSessionFactory = hdrSessionFactory;
        this.extendedFactory = extendedFactory;
        this.cameraDeviceMonitor = cameraDeviceMonitor;
        this.dispatcherUtils = dispatcherUtils;
    }
}
