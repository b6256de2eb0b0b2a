package unnamed;

/** Where the storage indicator reads the low-storage status of each camera mode. */
public interface StorageStatusSource {
  jfr<CameraModeSetting, Object> getDataSource();
}
