/*
 * Flash strategy that locks 3A in two chained steps: first an AF-only lockWithOptions when the
 * lens can focus, then TriggerAfAeFunction's lockWithOptions call with the AF flag false. The
 * second step runs on the given executor once the first future completes, and the caller receives
 * the future of that second step.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.concurrent.Executor;

/**
 * Locks 3A based on the reference configuration of AF before AE and AWB. If the device has a fixed
 * focus lens, the AF lock will be a no-op.
 */
public final class AfBeforeAeAndAwbStrategy implements FlashStrategy {
    private static final Logger2 logger =
            Logger2.forName(
                    "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/AfBeforeAeAndAwbStrategy");

    @Override
    public final ListenableFuture2<FrameData> lock3A(
            LockRequest lockRequest, CameraCharacteristics2 characteristics, Executor executor)
            throws ControlException {
        LogHelper.log(
                logger.atInfo(),
                "Using AfBeforeAeAndAwbStrategy for 3A.",
                "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/AfBeforeAeAndAwbStrategy",
                "lock3A",
                '\u001c',
                "AfBeforeAeAndAwbStrategy.java");
        // This starts as an already-completed null future, so the chaining below works the same
        // whether or not an AF lock is issued.
        ListenableFuture2 token = AsyncCalls.immediate(null);
        // A fixed-focus lens reports 0.0f, or nothing, which also defaults to 0.0f, so it skips
        // the AF step and goes straight to the second lock.
        if (characteristics
                        .getOrDefault(
                                CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 0.0f)
                        .floatValue()
                > 0.0f) {
            // Only the first flag is set here. The chained call sets the opposite flags.
            token = lockRequest.lockWithOptions(true, false, false, false);
        }
        return CloseableFactory.transformAsync(
                token, new TriggerAfAeFunction(lockRequest), executor);
    }
}
