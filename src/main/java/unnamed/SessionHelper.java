package unnamed;

/**
 * What CameraAppComponent.createSessionHelper() builds: the session config with the providers of
 * the work bindings and of two flags (the component's bindings 105, 108 and 109).
 */
public final class SessionHelper {
    public final SessionConfig sessionConfig;
    public final Provider6 workBindingsProvider;
    public final Provider6<Boolean> flagProvider;
    public final Provider6<Boolean> faceDetectProvider;

    public SessionHelper(SessionConfig sessionConfig, Provider6 workBindingsProvider, Provider6<Boolean> flagProvider,
            Provider6<Boolean> faceDetectProvider) {
        this.sessionConfig = sessionConfig;
        this.workBindingsProvider = workBindingsProvider;
        this.flagProvider = flagProvider;
        this.faceDetectProvider = faceDetectProvider;
    }
}
