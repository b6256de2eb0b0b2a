package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ExtendedSessionFactory {
    public final SessionFactoryUtils extendedUtils;
    public final DeviceCapabilities extendedCapabilities;
    public final ModeSessionDependencies extendedDependencies;
    public final Provider6<QueueingFatalErrorHandler> extendedErrorHandler;

    public ExtendedSessionFactory(SessionFactoryUtils extendedUtils, DeviceCapabilities extendedCapabilities, ModeSessionDependencies extendedDependencies, Provider6<QueueingFatalErrorHandler> extendedErrorHandler) {
        this.extendedUtils = extendedUtils;
        this.extendedCapabilities = extendedCapabilities;
        this.extendedDependencies = extendedDependencies;
        this.extendedErrorHandler = extendedErrorHandler;
    }
}
