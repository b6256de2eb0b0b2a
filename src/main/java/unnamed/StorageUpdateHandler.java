package unnamed;

/**
 * Handles a new storage estimate. The first time the estimate reports storage state 6, the
 * callback is notified once the recorder completes.
 */
public final class StorageUpdateHandler implements AsyncFunction<CameraModeSetting, Void> {
  public final StorageMonitor storageMonitor;

  public StorageUpdateHandler(StorageMonitor storageMonitor) {
    this.storageMonitor = storageMonitor;
  }

  @Override
  public ListenableFuture<Void> apply(CameraModeSetting setting) {
    // Once the flag is set, further estimates are ignored, so the callback is scheduled at most
    // once.
    if (storageMonitor.storageFull) {
      return CompletedFuture.VOID;
    }

    CameraModeConfig config = setting.config;
    // A missing config falls back to the default instance.
    if (config == null) {
      config = CameraModeConfig.DEFAULT_INSTANCE;
    }
    int storageState = StorageUtils.statusForNumber(config.videoStatus);
    // Only storage state 6 continues past this point.
    if (storageState == 0 || storageState != 6) {
      return CompletedFuture.VOID;
    }

    // Set before waiting on the recorder, so estimates arriving in the meantime don't schedule a
    // second notification.
    storageMonitor.storageFull = true;

    return CloseableFactory.transform(
        storageMonitor.recorder.getCompletion(),
        new FullStorageNotifier(storageMonitor),
        storageMonitor.backgroundExecutor);
  }
}
