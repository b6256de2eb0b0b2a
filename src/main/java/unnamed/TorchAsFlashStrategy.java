/*
 * Flash strategy that first submits a request with flashMode 1 and torchMode 2. Once that future
 * completes, it runs LockAfFunction on the executor to apply an unlocked 3A configuration. The
 * returned future completes with that second step.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Locks 3A based on the reference configuration torch as flash. */
public final class TorchAsFlashStrategy implements FlashStrategy {
    private static final Logger2 logger =
            Logger2.forName(
                    "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/TorchAsFlashStrategy");

    @Override
    public final ListenableFuture2<FrameData> lock3A(
            LockRequest lockRequest, CameraCharacteristics2 characteristics, Executor executor)
            throws ControlException {
        LogHelper.log(
                logger.atInfo(),
                "Using TorchAsFlashStrategy for 3A.",
                "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/TorchAsFlashStrategy",
                "lock3A",
                '#',
                "TorchAsFlashStrategy.java");
        // newRequestBuilder must return a FlashRequestBuilder here, or the cast throws a
        // ClassCastException.
        FlashRequestBuilder builder = (FlashRequestBuilder) lockRequest.newRequestBuilder();
        builder.flashMode = 1;
        builder.torchMode = 2;
        return FluentFuture.from(lockRequest.submitRequest(builder.build()))
                .transformAsync(new LockAfFunction(lockRequest, characteristics), executor);
    }
}
