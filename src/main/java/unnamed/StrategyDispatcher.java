/*
 * Async step that receives a TriggerMode and runs the FlashStrategy mapped to it in
 * config.strategies, using the stored lock request, characteristics and executor. It returns that
 * strategy's future.
 */
package unnamed;

/** Executes the corresponding 3A strategy for a given trigger mode. */
public final class StrategyDispatcher implements AsyncFunction {
    public final FlashConfig config;
    public final LockRequest camera;
    public final CameraCharacteristics2 characteristics;
    public final ListeningExecutor executor;

    @Override
    public final ListenableFuture2 apply(Object obj)
            throws ControlException {
        FlashConfig config = this.config;
        LockRequest camera = this.camera;
        CameraCharacteristics2 characteristics = this.characteristics;
        ListeningExecutor executor = this.executor;
        // The input must be a TriggerMode. Every mode that can arrive here needs an entry in
        // config.strategies, because the result of get is called directly.
        return config.strategies
                .get((TriggerMode) obj)
                .lock3A(camera, characteristics, executor);
    }

    public StrategyDispatcher(
            FlashConfig config,
            LockRequest camera,
            CameraCharacteristics2 characteristics,
            ListeningExecutor executor) {
        this.config = config;
        this.camera = camera;
        this.characteristics = characteristics;
        this.executor = executor;
    }
}
