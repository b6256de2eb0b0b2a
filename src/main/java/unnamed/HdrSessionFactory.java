package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class HdrSessionFactory {
    public final ModeSessionDependencies hdrModeDependencies;
    public final HdrSessionDependencies hdrDependencies;
    public final SessionFactoryUtils hdrUtils;
    public final Provider6<QueueingFatalErrorHandler> hdrErrorHandler;
    public final DeviceCapabilities hdrCapabilities;

    public HdrSessionFactory(ModeSessionDependencies hdrModeDependencies, HdrSessionDependencies hdrDependencies, SessionFactoryUtils hdrUtils, Provider6<QueueingFatalErrorHandler> hdrErrorHandler, DeviceCapabilities hdrCapabilities, Object unused) {
        this.hdrModeDependencies = hdrModeDependencies;
        this.hdrDependencies = hdrDependencies;
        this.hdrUtils = hdrUtils;
        this.hdrErrorHandler = hdrErrorHandler;
        this.hdrCapabilities = hdrCapabilities;
    }
}
