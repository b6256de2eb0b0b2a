/*
 * Flash strategy that locks 3A in a single lock call with AE mode 4 and AWB mode 4. The AF mode
 * depends on whether the lens can focus. Unlike AfAndAeOnlyStrategy, it uses AF mode 2 rather than
 * 3 for a focusable lens.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.concurrent.Executor;

/**
 * Locks 3A based on the reference configuration of AF, AE and AWB. If the device has a fixed focus
 * lens, the AF lock will be a no-op.
 */
public final class LockAfImmediatelyThenTriggerAeAndAwbStrategy implements FlashStrategy {
    private static final Logger2 logger =
            Logger2.forName(
                    "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/LockAfImmediatelyThenTriggerAeAndAwbStrategy");

    @Override
    public final ListenableFuture2<FrameData> lock3A(
            LockRequest lockRequest, CameraCharacteristics2 characteristics, Executor executor)
            throws ControlException {
        LogHelper.log(
                logger.atInfo(),
                "Using LockAfImmediatelyThenTriggerAeAndAwbStrategy for 3A.",
                "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/LockAfImmediatelyThenTriggerAeAndAwbStrategy",
                "lock3A",
                '&',
                "LockAfImmediatelyThenTriggerAeAndAwbStrategy.java");
        Camera3AConfigBuilder newBuilder = Camera3AConfig.builder();
        // A lens counts as focusable when its minimum focus distance is above 0.0f, with 0.0f used
        // when none is reported. For example, a reported 5.0f gives AF mode 2 and a fixed-focus
        // lens gives 1.
        newBuilder.setAfMode(
                characteristics.getOrDefault(
                                CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 0.0f)
                                        .floatValue()
                                > 0.0f
                        ? 2
                        : 1);
        newBuilder.setAeMode(4);
        newBuilder.setAwbMode(4);
        newBuilder.setLocked(true);
        return lockRequest.lock(newBuilder.build());
    }
}
