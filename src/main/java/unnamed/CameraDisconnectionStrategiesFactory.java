/*
 * Builds CameraDisconnectionStrategies by pulling the shared dependencies from providers on each
 * create call and taking the per-camera values as arguments.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

public final class CameraDisconnectionStrategiesFactory {

    private final Provider6<TraceWrapper> cameraManagerProvider;
    private final Provider6<ListeningExecutor> executorProvider;
    private final Provider6<Map<Integer, DisconnectionStrategy>> strategyMapProvider;
    private final Provider6<CameraEventListener> eventLoggerProvider;

    public CameraDisconnectionStrategiesFactory(
            Provider6<TraceWrapper> cameraManagerProvider,
            Provider6<ListeningExecutor> executorProvider,
            Provider6<Map<Integer, DisconnectionStrategy>> strategyMapProvider,
            Provider6<CameraEventListener> eventLoggerProvider) {
        this.cameraManagerProvider = cameraManagerProvider;
        this.executorProvider = executorProvider;
        this.strategyMapProvider = strategyMapProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Each call does a fresh get on every provider. A null from any of them, or a null
     * cameraState, throws NullPointerException before construction, while cameraConfig,
     * cameraOptions and errorConsumer pass through unchecked.
     */
    public final CameraDisconnectionStrategies create(
            ListeningExecutor executor,
            CameraSession cameraConfig,
            CameraInternalConfig cameraOptions,
            CameraManager2 cameraState,
            Consumer<FeedbackErrorType> errorConsumer) {
        // The executor argument becomes the strategies' callbackExecutor, which runs the recovery
        // steps, while the value from executorProvider fills backgroundExecutor.
        return new CameraDisconnectionStrategies(
            Objects.requireNonNull(cameraManagerProvider.get()), 
            Objects.requireNonNull(executorProvider.get()), 
            Objects.requireNonNull(strategyMapProvider.get()),
            Objects.requireNonNull(eventLoggerProvider.get()), 
            executor, 
            cameraConfig, 
            cameraOptions,
            Objects.requireNonNull(cameraState),
            errorConsumer);
    }
}
