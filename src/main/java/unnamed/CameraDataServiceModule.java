package unnamed;

public final class CameraDataServiceModule implements CameraDataServiceApi {
  public static final Descriptor dataServiceKey = DescriptorFactory.create("CAMERA_DATA_SERVICE");
  public final CameraStackBundle cameraCatalog;
  public final kak scheduler;

  /**
   * The two byte-array arguments are accepted but not stored.
   */
  public CameraDataServiceModule(CameraStackBundle cameraCatalog, kak scheduler, byte[] ignored, byte[] ignored2) {
    this.cameraCatalog = cameraCatalog;
    this.scheduler = scheduler;
  }
}
