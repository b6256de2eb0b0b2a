package unnamed;

/** What the storage dialog reads the size of the storage with: the media store and the executor it is read on. */
public final class MetricsHelper {
  public final ExecutorHelper executorHelper;
  public final ListeningExecutor executor;
  public final MediaStore mediaStore;

  public MetricsHelper(ExecutorHelper executorHelper, ListeningExecutor executor, MediaStore mediaStore) {
    this.executorHelper = executorHelper;
    this.executor = executor;
    this.mediaStore = mediaStore;
  }
}
