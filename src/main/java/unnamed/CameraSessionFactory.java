package unnamed;

/**
 * What the snap mode's camera controller opens its sessions with (SnapFragment builds it): the
 * camera's features, the renderer of its frames and the executor that sessions run on. It keeps
 * what it is built with.
 */
public final class CameraSessionFactory {
    public final CameraFeatures features;
    public final CameraRenderer renderer;
    public final Executor2 executor;

    public CameraSessionFactory(CameraFeatures features, CameraRenderer renderer, Executor2 executor) {
        this.features = features;
        this.renderer = renderer;
        this.executor = executor;
    }
}
