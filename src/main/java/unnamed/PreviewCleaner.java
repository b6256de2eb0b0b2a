package unnamed;

/**
 * What the capture pipeline, the preview manager and the feature resolver are handed to work on
 * saved media with: the media store, its executors, the storage tracker and the size estimates.
 * The marker arrays are never read; they only select the constructor.
 */
public final class PreviewCleaner {
  public final MediaStore mediaStore;
  public final ExecutorHelper executorHelper;
  public final ListeningExecutor executor;
  public final StorageTracker storageTracker;
  public final EstimateProvider estimateProvider;
  public final MainThreadExecutor mainThreadExecutor;

  public PreviewCleaner(MediaStore mediaStore, ExecutorHelper executorHelper, ListeningExecutor executor,
      StorageTracker storageTracker, EstimateProvider estimateProvider, MainThreadExecutor mainThreadExecutor,
      byte[] marker, byte[] marker2) {
    this.mediaStore = mediaStore;
    this.executorHelper = executorHelper;
    this.executor = executor;
    this.storageTracker = storageTracker;
    this.estimateProvider = estimateProvider;
    this.mainThreadExecutor = mainThreadExecutor;
  }

  /** Once a shot's preview is settled, the free storage is checked again for the space the shot took. */
  public final void clean() {
    storageTracker.serialExecutor.execute(
        TracePropagation.propagateRunnable(new StorageCheckRunnable(storageTracker, (byte[]) null)));
  }
}
