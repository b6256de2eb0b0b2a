package unnamed;

/** Runs a task after checking that the manager is still open. */
public final class GuardedAsyncTask implements krh {
  public final VideoCameraManagerImpl manager;
  public final krh task;

  public GuardedAsyncTask(final VideoCameraManagerImpl impl, final krh asyncCallable) {
    this.manager = impl;
    this.task = asyncCallable;
  }

  @Override
  public final ktv a() throws Exception {
    final VideoCameraManagerImpl manager = this.manager;
    final krh task = this.task;
    // The check runs when the task runs, not when it is submitted, so work queued before close
    // fails with ClosedCameraException.
    manager.checkNotClosed();
    return task.a();
  }
}
