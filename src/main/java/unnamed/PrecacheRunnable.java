/*
 * Background startup step. It gets the camera kit through the listener's provider, which creates
 * the kit if needed, finds the default back camera and asks its characteristics to precache. If no
 * camera can be found, or the id is null, a message is logged and the run ends without throwing.
 */
package unnamed;

public final class PrecacheRunnable implements Runnable {
    public final CameraliteStartupListener listener;

    public PrecacheRunnable(CameraliteStartupListener cameraliteStartupListener) {
        this.listener = cameraliteStartupListener;
    }

    @Override
    public final void run() {
        // This may be the call that first creates the PixelCameraKit, so the cost of creation can
        // land here.
        CameraRegistry cameraRegistry = this.listener.cameraKitProvider.getPixelCameraKit().cameraRegistry;
        CameraId cameraId;
        try {
            cameraId = cameraRegistry.getDefaultCameraId(CameraFacing.BACK);
        } catch (NoCamerasAvailableException e) {
            LogHelper.log(CameraliteStartupListener.logger.d(), "Find first camera failed, cameras not enumerated.", "com/google/android/apps/cameralite/camera/startup/CameraliteStartupListener", "lambda$onApplicationStartup$0", '3', "CameraliteStartupListener.java");
            return;
        }
        // A null id is logged with its own message, separate from the enumeration failure above.
        if (cameraId != null) {
            CameraCharacteristics2 cameraInfo = cameraRegistry.getCameraInfo(cameraId);
            cameraInfo.precache();
            return;
        }
        LogHelper.log(CameraliteStartupListener.logger.d(), "Precache failed; null back camera", "com/google/android/apps/cameralite/camera/startup/CameraliteStartupListener", "lambda$onApplicationStartup$0", '<', "CameraliteStartupListener.java");
    }
}
