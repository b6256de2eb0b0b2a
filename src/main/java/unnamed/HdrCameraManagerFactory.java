/*
 * Holds providers for the first three HdrCameraManager constructor arguments: the session factory,
 * the NoOpCaptureController and the executor.
 */
package unnamed;

public final class HdrCameraManagerFactory {

    public final Provider6<PhotoCameraManagerFactory> sessionFactory;
    public final Provider6<NoOpCaptureController> configProvider;
    public final Provider6<ListeningExecutor> executor;

    public HdrCameraManagerFactory(
            Provider6<PhotoCameraManagerFactory> sessionFactory,
            Provider6<NoOpCaptureController> configProvider,
            Provider6<ListeningExecutor> executor) {

        this.sessionFactory = sessionFactory;
        this.configProvider = configProvider;
        this.executor = executor;
    }
}
