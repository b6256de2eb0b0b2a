/*
 * Turns each available-storage update into an estimate from the probe and hands it to
 * StorageUpdateHandler on a sequential executor, so the handler runs one at a time. The handler
 * sets storageFull at most once and calls fullStorageCallback on the background executor after the
 * recorder completes.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Listens for available storage updates and calls the provided callback once storage is full
 * while recording.
 */
public final class StorageMonitor implements StorageListener {
  private final EstimateProvider storageProbe;
  public final ListeningExecutor backgroundExecutor;
  private final ListeningExecutor sequentialExecutor;
  public final Recording<?> recorder;
  public final Consumer<FeedbackErrorType> fullStorageCallback;

  /**
   * Set by StorageUpdateHandler, and once it is true later estimates are ignored.
   */
  public volatile boolean storageFull = false;

  public StorageMonitor(
      EstimateProvider storageProbe,
      ListeningExecutor backgroundExecutor, Recording<?> recorder,
      Consumer<FeedbackErrorType> callback) {
    this.storageProbe = storageProbe;
    this.backgroundExecutor = backgroundExecutor;
    this.recorder = recorder;
    this.fullStorageCallback = callback;
    this.sequentialExecutor = ExecutorHelper.newSequentialExecutor(backgroundExecutor);
  }

  @Override
  public void onAvailableStorageChanged(long remainingStorageBytes) {
    ListenableFuture<Void> updateFutures =
        CloseableFactory.transformAsync(storageProbe.estimate(remainingStorageBytes), new StorageUpdateHandler(this), sequentialExecutor);

    // Failures are only logged and are never rethrown to whoever delivered the storage update.
    FailureLogger2.logOnFailure(updateFutures, "Failed to update available storage");
  }
}
