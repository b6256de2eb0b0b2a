package unnamed;

/** Handles the capture of the extended modes on its executor, with the night-mode processor and the future cache, while the camera is alive. */
public final class ExtendedCaptureModeHandler implements CaptureModeHandler {
    public final ListeningExecutor executor;
    public final NightModeProcessor zoomController;
    public final CameraAlivenessCheckImpl alivenessCheck;
    public final FutureCache futureCache;

    public ExtendedCaptureModeHandler(ListeningExecutor executor, NightModeProcessor zoomController, CameraAlivenessCheckImpl alivenessCheck, FutureCache futureCache) {
        this.executor = executor;
        this.zoomController = zoomController;
        this.alivenessCheck = alivenessCheck;
        this.futureCache = futureCache;
    }
}
