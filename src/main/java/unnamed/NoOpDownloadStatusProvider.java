package unnamed;

/** The camera component builder's lens download status until the lens store's is set (DefaultLensesComponent): no status. */
public enum NoOpDownloadStatusProvider implements ItemMapper2 {
  INSTANCE;

  @Override
  @SuppressWarnings("unchecked")
  public Observable3<TaskState> transform(LensRequest request) {
    return (Observable3<TaskState>) (Observable3<?>) EmptyObservable.INSTANCE;
  }
}
