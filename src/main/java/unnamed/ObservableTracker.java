package unnamed;

/** What RotationProvider observes orientation with: its tracing, blocking and UI executors. */
public final class ObservableTracker {
  public final TraceWrapper tracing;
  public final BlockingExecutor blockingExecutor;
  public final MainThreadExecutor uiExecutor;

  public ObservableTracker(TraceWrapper tracing, BlockingExecutor blockingExecutor,
      MainThreadExecutor uiExecutor) {
    this.tracing = tracing;
    this.blockingExecutor = blockingExecutor;
    this.uiExecutor = uiExecutor;
  }
}
