package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CaptureEnvironment {
    public final MediaStore cameraBundle;
    public final ExecutorHelper executorHelper;
    public final MainThreadExecutor mainThreadExecutor;

    public CaptureEnvironment(MediaStore cameraBundle, ExecutorHelper executorHelper, MainThreadExecutor mainThreadExecutor, Object unused, Object unused2) {
        this.cameraBundle = cameraBundle;
        this.executorHelper = executorHelper;
        this.mainThreadExecutor = mainThreadExecutor;
    }
}
