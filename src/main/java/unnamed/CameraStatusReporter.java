package unnamed;

import android.content.Context;

/** Reports the camera's status from its inputs, over the device's cameras. */
public final class CameraStatusReporter {
    public final CameraStatusInputs inputs;
    public final Context context;
    public final CameraRegistry cameraRegistry;

    public CameraStatusReporter(CameraStatusInputs inputs, Context context, CameraRegistry cameraRegistry) {
        this.inputs = inputs;
        this.context = context;
        this.cameraRegistry = cameraRegistry;
    }
}
