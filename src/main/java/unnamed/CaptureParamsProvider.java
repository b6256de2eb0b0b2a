package unnamed;

public final class CaptureParamsProvider implements BindingProvider<CaptureParams> {
    private final uzm<CameraConfig> cameraInfo;

    public CaptureParamsProvider(final uzm<CameraConfig> cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public CaptureParams a() {
        // cameraInfo must actually be a CameraConfigProvider, or this cast throws
        // ClassCastException.
        CameraConfig info = ((CameraConfigProvider) cameraInfo).a();
        CaptureParams params = info.captureParams;
        udy.b(params);
        return params;
    }
}
