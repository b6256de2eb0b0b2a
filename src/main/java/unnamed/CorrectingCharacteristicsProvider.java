/*
 * Produces corrected characteristics for a camera. It fetches the camera's info from the
 * CameraRegistry, taken from the PixelCameraKit at construction, and wraps that info with the
 * CorrectionFactory.
 */
package unnamed;

public final class CorrectingCharacteristicsProvider {
    private final CameraRegistry cameraManager;
    private final CorrectionFactory correctingFactory;

    public CorrectingCharacteristicsProvider(PixelCameraKit cameraManagerHolder, CorrectionFactory correctingFactory) {
        this.cameraManager = cameraManagerHolder.cameraRegistry;
        this.correctingFactory = correctingFactory;
    }

    public final DeviceCharacteristics toCorrected(CameraCharacteristics2 characteristics) {
        // A plain cast: input that is not already a DeviceCharacteristics throws
        // ClassCastException.
        return (DeviceCharacteristics) characteristics;
    }

    public final DeviceCharacteristics getCharacteristics(CameraId cameraId) {
        return this.correctingFactory.create(this.cameraManager.getCameraInfo(cameraId));
    }
}
