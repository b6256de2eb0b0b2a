package unnamed;

/** Notifies the callback that storage became full while recording. */
public final class FullStorageNotifier implements Function<Void, Void> {
  public final StorageMonitor storageMonitor;

  public FullStorageNotifier(StorageMonitor storageMonitor) {
    this.storageMonitor = storageMonitor;
  }

  /**
   * Runs after the recorder completes and reports FULL_STORAGE_WHILE_RECORDING to the callback,
   * with no result.
   */
  @Override
  public Void apply(Void input) {
    storageMonitor.fullStorageCallback.accept(FeedbackErrorType.FULL_STORAGE_WHILE_RECORDING);
    return null;
  }
}
