/*
 * Flash strategy that locks one 3A configuration in a single lock call and returns its future.
 * Only the AF mode depends on the camera: a lens that can focus gets AF mode 3 and a fixed-focus
 * lens gets 1. AE mode 3 and AWB mode 1 are fixed.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.concurrent.Executor;

/** Locks 3A based on the reference configuration of AF and AE only. */
public final class AfAndAeOnlyStrategy implements FlashStrategy {
    private static final Logger2 logger =
            Logger2.forName(
                    "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/AfAndAeOnlyStrategy");

    @Override
    public final ListenableFuture2<FrameData> lock3A(
            LockRequest lockRequest, CameraCharacteristics2 characteristics, Executor executor)
            throws ControlException {
        LogHelper.log(
                logger.atInfo(),
                "Using AfAndAeOnlyStrategy for 3A.",
                "com/google/android/apps/cameralite/camerastack/controllers/flash/strategies/AfAndAeOnlyStrategy",
                "lock3A",
                '\u001e',
                "AfAndAeOnlyStrategy.java");
        Camera3AConfigBuilder newBuilder = Camera3AConfig.builder();
        // A positive minimum focus distance marks a focusable lens. A missing
        // LENS_INFO_MINIMUM_FOCUS_DISTANCE defaults to 0.0f, so such a device counts as fixed
        // focus: 10.0f gives AF mode 3, while 0.0f or no value gives 1.
        newBuilder.setAfMode(
                characteristics.getOrDefault(
                                CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 0.0f)
                                        .floatValue()
                                > 0.0f
                        ? 3
                        : 1);
        newBuilder.setAeMode(3);
        newBuilder.setAwbMode(1);
        newBuilder.setLocked(true);
        return lockRequest.lock(newBuilder.build());
    }
}
