/*
 * Flash strategy that always locks the same 3A configuration (AF mode 1, AE mode 3, AWB mode 1) in
 * a single lock call, whatever the camera reports, and returns that call's future as is.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Locks 3A based on the reference configuration of AE only. */
public final class AeOnlyStrategy implements FlashStrategy {
    private static final Logger2 logger =
            Logger2.forName(
                    "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/AeOnlyStrategy");

    @Override
    public final ListenableFuture2<FrameData> lock3A(
            LockRequest lockRequest, CameraCharacteristics2 characteristics, Executor executor)
            throws ControlException {
        LogHelper.log(
                logger.atInfo(),
                "Using AeOnlyStrategy for 3A.",
                "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/AeOnlyStrategy",
                "lock3A",
                ' ',
                "AeOnlyStrategy.java");
        // A fresh builder is made on each call, and setLocked(true) marks the configuration as
        // locked, unlike LockAfFunction, which passes false.
        Camera3AConfigBuilder newBuilder = Camera3AConfig.builder();
        newBuilder.setAfMode(1);
        newBuilder.setAeMode(3);
        newBuilder.setAwbMode(1);
        newBuilder.setLocked(true);
        return lockRequest.lock(newBuilder.build());
    }
}
