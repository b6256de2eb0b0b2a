/*
 * Flash strategy that locks AE and AWB, and AF when the lens can focus, in a single
 * lockWithOptions call whose future is returned.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.concurrent.Executor;

/** Locks 3A based on the reference configuration of AF, AE and AWB. */
public final class Full3AStrategy implements FlashStrategy {
    private static final Logger2 logger =
            Logger2.forName(
                    "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/Full3AStrategy");

    @Override
    public final ListenableFuture2<FrameData> lock3A(
            LockRequest lockRequest, CameraCharacteristics2 characteristics, Executor executor)
            throws ControlException {
        LogHelper.log(
                logger.atInfo(),
                "Using Full3AStrategy for 3A.",
                "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/Full3AStrategy",
                "lock3A",
                '\u001c',
                "Full3AStrategy.java");
        // A missing minimum focus distance defaults to 0.0f and counts as fixed focus. For
        // example, 0.0f gives canFocus false while the other three flags stay true.
        boolean canFocus =
                characteristics
                                .getOrDefault(
                                        CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 0.0f)
                                .floatValue()
                        > 0.0f;
        return lockRequest.lockWithOptions(canFocus, true, true, true);
    }
}
