/*
 * Provides the capture settings held in the current CameraConfig, passing them through udy.b
 * before returning them.
 */
package unnamed;

public final class CaptureParamsProvider implements BindingProvider<CaptureSettingsProto> {
    private final uzm<CameraConfig> cameraInfo;

    public CaptureParamsProvider(final uzm<CameraConfig> cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public CaptureSettingsProto a() {
        // cameraInfo must actually be a SessionCameraConfigProvider, or this cast throws
        // ClassCastException.
        CameraConfig info = ((SessionCameraConfigProvider) cameraInfo).a();
        CaptureSettingsProto params = info.captureParams;
        udy.b(params);
        // Returns the same captureParams object that the config holds, not a copy.
        return params;
    }
}
