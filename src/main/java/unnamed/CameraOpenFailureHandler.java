/*
 * Fatal-error handler for a camera manager that already exists: when opening the camera fails, it
 * logs the throwable as the cause, then stops that manager and passes the stop result to
 * FailureLogger2.
 */
package unnamed;

final class CameraOpenFailureHandler implements FatalErrorHandler {
    private static final kju logger = kju.h("com/google/android/apps/cameralite/camerastack/initializers/impl/InitializingStageCameraFatalErrorHandler");

    /**
     * The manager stopped on failure, fixed at construction.
     */
    private final CameraManager4<?> camera;

    public CameraOpenFailureHandler(CameraManager4<?> camera) {
        this.camera = camera;
    }

    @Override
    public void onCameraOpenFailure(Throwable throwable) {
        LogHelper.logWithCause(logger.c(), 
                "Camera open failed, closing factory.", 
                "com/google/android/apps/cameralite/camerastack/initializers/impl/InitializingStageCameraFatalErrorHandler", 
                "onCameraOpenFailure", '\u001a', "InitializingStageCameraFatalErrorHandler.java", 
                throwable);
        FailureLogger2.logOnFailure(camera.stop(), "A failure occurred while closing the camera manager factory.");
    }
}
