/*
 * Async step that ignores its input and asks the lock request to apply an unlocked 3A
 * configuration. It uses AF mode 3 for a lens that can focus and 1 otherwise, with AE mode 3 and
 * AWB mode 1. TorchAsFlashStrategy chains it after its torch request.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** An AsyncFunction that applies an unlocked AF, AE and AWB configuration. */
public final class LockAfFunction
        implements AsyncFunction {
    public final LockRequest camera;
    public final CameraCharacteristics2 characteristics;

    @Override
    public final ListenableFuture2 apply(Object obj) throws ControlException {
        LockRequest camera = this.camera;
        CameraCharacteristics2 characteristics = this.characteristics;
        // The cast only checks that the input is a FrameData or null. The value is not read
        // afterwards.
        FrameData frameData = (FrameData) obj;
        Camera3AConfigBuilder newBuilder = Camera3AConfig.builder();
        // A missing minimum focus distance counts as 0.0f and selects AF mode 1.
        newBuilder.setAfMode(
                characteristics.getOrDefault(
                                CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 0.0f)
                                        .floatValue()
                                > 0.0f
                        ? 3
                        : 1);
        newBuilder.setAeMode(3);
        newBuilder.setAwbMode(1);
        newBuilder.setLocked(false);
        return camera.lock(newBuilder.build());
    }

    public LockAfFunction(LockRequest camera, CameraCharacteristics2 characteristics) {
        this.camera = camera;
        this.characteristics = characteristics;
    }
}
