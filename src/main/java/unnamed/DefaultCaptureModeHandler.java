package unnamed;

/** Handles the capture of the default modes on its executor while the camera is alive. */
public final class DefaultCaptureModeHandler implements CaptureModeHandler {
    public final ListeningExecutor executor;
    public final CameraAlivenessCheckImpl alivenessCheck;

    public DefaultCaptureModeHandler(ListeningExecutor executor, CameraAlivenessCheckImpl alivenessCheck) {
        this.executor = executor;
        this.alivenessCheck = alivenessCheck;
    }
}
