package unnamed;

/**
 * Makes the stores of states that any thread may read and write: each store takes its writes on the
 * background executor, one at a time, and tells the tracker of data-source changes under its key
 * when a write is done. Without a key, a store is known by the class of its first state.
 */
public final class ThreadSafeController<T> implements StateStoreFactory<T> {
  private final MainThreadExecutor tracker;
  private final ktz bgExecutor;
  private final String key;

  public ThreadSafeController(
      ExecutorHelper executorHelper,
      MainThreadExecutor tracker,
      ktz bgExecutor,
      FailureLogger2 failureLogger,
      String key,
      Object unused) {
    this.tracker = tracker;
    this.bgExecutor = bgExecutor;
    this.key = key;
  }

  @Override
  public StateStore<T> a(T initial) {
    return new StateStore<>(
        tracker, key != null ? key : initial.getClass().getName(), bgExecutor, initial);
  }
}
