package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Where new photos and videos are saved. prepare() finds the storage that the settings choose: the
 * SD card where it is chosen and present, else the internal storage. The entries themselves are
 * made there by the media store data source's create tasks.
 */
public final class MediaStore implements StorageInfoSource {
  public final Executor executor;
  public final MediaStoreDataSourceImpl dataSource;
  private final CameraSettingsStore storageSettings;
  /** Reads the free space and logs the low-storage thresholds that it falls to. */
  public final LowStorageMonitor storageMonitor;

  public MediaStore(
      CameraSettingsStore storageSettings, MediaStoreDataSourceImpl dataSource, Executor executor,
      LowStorageMonitor storageMonitor) {
    this.storageSettings = storageSettings;
    this.dataSource = dataSource;
    this.executor = executor;
    this.storageMonitor = storageMonitor;
  }

  /** The storage that the next photo or video goes to. */
  public ktv<StorageType> prepare() {
    return FluentFuture.from(storageSettings.getStorageType())
        .transform(
            mode -> StorageMode.MEDIA_STORAGE_SD_CARD.equals(mode)
                ? StorageType.SD_CARD
                : StorageType.INTERNAL,
            executor);
  }

  /**
   * The free space, in megabytes, of the storage that the next photo or video goes to: the unit of
   * the estimates that it is divided by (EstimateBuilder) and that the storage dialog scales by 1e6.
   * The storage monitor reads it on its executor; a chosen SD card that is gone fails the future.
   */
  @Override
  public com.google.common.util.concurrent.ListenableFuture<Long> getAvailableStorage() {
    return FluentFuture.from(prepare()).transformAsync(
        type -> StorageType.SD_CARD.equals(type)
            ? FluentFuture.from(storageMonitor.timeSource.submit(new StorageCheckCallable(storageMonitor)))
                .transformAsync(CameraStartFailureMapper.intArray1dMapper, executor)
            : storageMonitor.timeSource.submit(new StorageCheckCallable(storageMonitor, (byte[]) null)),
        executor);
  }

  /** The size, in bytes, of the storage that the next photo or video goes to. */
  public ktv<Long> getTotalStorage() {
    return FluentFuture.from(prepare()).transform(type -> space(type).getTotalBytes(), executor);
  }

  private StorageSpace space(StorageType type) {
    StorageAccessImpl storage = (StorageAccessImpl) dataSource.volumeProvider.getStorage();
    return StorageType.SD_CARD.equals(type) ? storage.sdCardVolume : storage.internalVolume;
  }

  /**
   * The path, relative to the storage root, of a new file taken at the given time: the camera
   * directory, the prefix, the local date and time to the millisecond, and the suffix.
   */
  public static String newFilePath(String prefix, long captureTimeMs, String suffix) {
    String time = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ROOT).format(new Date(captureTimeMs));
    return CameraConstants.cameraDirectory + "/" + prefix + time + suffix;
  }
}
