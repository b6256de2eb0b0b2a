package unnamed;

import java.util.concurrent.Executor;

/** Interface for implementing a 3A flash strategy. */
public interface FlashStrategy {
    /**
     * Chosen per TriggerMode through FlashConfig.strategies; the executor may run chained steps.
     */
    ListenableFuture2<?> lock3A(
            LockRequest lockRequest, CameraCharacteristics2 characteristics, Executor executor)
            throws ControlException;
}
