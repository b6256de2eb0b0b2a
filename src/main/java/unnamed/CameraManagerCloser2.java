/*
 * Closes a PhotoCameraManagerImpl when a camera lifetime it is registered with runs its
 * closeables, handing the close result to FailureLogger2 with a fixed message instead of returning
 * it.
 */
package unnamed;

public final class CameraManagerCloser2 implements Closeable2 {
    public final PhotoCameraManagerImpl manager;
    private int mode = 0;

    public CameraManagerCloser2(PhotoCameraManagerImpl manager) {
        this.manager = manager;
    }

    /**
     * The array argument is never read; passing it, even as null, only selects mode 1.
     */
    public CameraManagerCloser2(PhotoCameraManagerImpl manager, byte[] bt) {
        this.mode = 1;
        this.manager = manager;
    }

    public CameraManagerCloser2(PhotoCameraManagerImpl manager, char[] ct) {
        this.mode = 2;
        this.manager = manager;
    }

    @Override
    public void close() {
        // Each mode runs the same close-and-log call, so the constructor used does not change
        // behaviour.
        switch (mode) {
            case 0:
                FailureLogger2.logOnFailure(manager.close(), 
                        "Closing the camera manager as part of the lifetime failed.");
                break;
            case 1:
                FailureLogger2.logOnFailure(manager.close(),
                        "Closing the camera manager as part of the lifetime failed.");
                break;
            default:
                FailureLogger2.logOnFailure(manager.close(),
                        "Closing the camera manager as part of the lifetime failed.");
                break;
        }
    }
}
