/*
 * Holds the camera catalog bundle and the scheduler that CameraCatalogLoader reads.
 */
package unnamed;

public final class CameraDataServiceModule implements CameraDataSource {
  public static final Descriptor DATA_KEY = DescriptorFactory.create("CAMERA_DATA_SERVICE");
  public final CameraStackBundle cameraCatalog;
  public final ExecutorHelper scheduler;

  /**
   * The two byte arrays are accepted but never stored.
   */
  public CameraDataServiceModule(CameraStackBundle cameraCatalog, ExecutorHelper scheduler, byte[] ignored, byte[] ignored2) {
    this.cameraCatalog = cameraCatalog;
    this.scheduler = scheduler;
  }
}
