package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class PhotoSessionFactory {
    public final PhotoSessionDependencies photoDependencies;
    public final SessionFactoryUtils photoUtils;
    public final Provider6<QueueingFatalErrorHandler> photoErrorHandler;

    public PhotoSessionFactory(PhotoSessionDependencies photoDependencies, SessionFactoryUtils photoUtils, Provider6<QueueingFatalErrorHandler> photoErrorHandler) {
        this.photoDependencies = photoDependencies;
        this.photoUtils = photoUtils;
        this.photoErrorHandler = photoErrorHandler;
    }
}
