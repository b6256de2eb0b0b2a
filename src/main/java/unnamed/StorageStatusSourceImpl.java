package unnamed;

import com.google.common.util.concurrent.Futures;

/**
 * The low-storage status of the camera modes: the photos and video seconds that the free storage
 * holds, estimated from the free bytes each time the data source is read; a change of the free
 * storage that the tracker reports (it checks also when the settings or the memory card change)
 * makes its subscribers read it again.
 */
public final class StorageStatusSourceImpl implements StorageStatusSource, StorageListener {
  static final String KEY = "LOW_STORAGE_STATUS_DATA_SOURCE";
  private final StorageTracker storageTracker;
  private final EstimateProvider estimateProvider;
  private final MainThreadExecutor changeNotifier;

  public StorageStatusSourceImpl(
      StorageTracker storageTracker, EstimateProvider estimateProvider, MainThreadExecutor changeNotifier) {
    this.storageTracker = storageTracker;
    this.estimateProvider = estimateProvider;
    this.changeNotifier = changeNotifier;
    storageTracker.addListener(this);
    // A change of the user settings, or a memory card put in or taken out, may change the storage
    // that photos go to: its free space is checked, and a difference from the last check makes the
    // subscribers read the status again.
    for (String key : new String[] {"UserSettingsDataServiceImpl", "SD_CARD_AVAILABILITY_DATA_SOURCE_KEY"}) {
      changeNotifier.register(key, reason -> storageTracker.serialExecutor.execute(
          TracePropagation.propagateRunnable(new StorageCheckRunnable(storageTracker, (byte[]) null))));
    }
  }

  @Override
  public jfr<CameraModeSetting, Object> getDataSource() {
    return ExecutorHelper.create(
        () -> DataResult.of(CameraCapabilities.wrap(CloseableFactory.transformAsync(
            storageTracker.storageInfo.getAvailableStorage(),
            (kri<Long, CameraModeSetting>) estimateProvider::estimate,
            DirectExecutor.INSTANCE))),
        KEY);
  }

  @Override
  public void onAvailableStorageChanged(long remainingStorageBytes) {
    changeNotifier.notifyChanged(Futures.immediateVoidFuture(), KEY);
  }
}
