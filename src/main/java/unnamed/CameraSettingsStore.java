package unnamed;

/** Where the camera screen reads whether an SD card is there and which storage media is saved to. */
public interface CameraSettingsStore {
  jfr<SdCardAvailability, Object> getDataSource();

  ktv<StorageMode> getStorageType();
}
