package unnamed;

/** Workers that the cached worker pool shares. */
final class SharedWorkers {

  /** Handed out once the pool is shut down: it is disposed itself, so it runs nothing. */
  static final CountingExecutor SHARED = shutDownWorker();

  private SharedWorkers() {}

  private static CountingExecutor shutDownWorker() {
    CountingExecutor worker =
        new CountingExecutor(
            new PriorityThreadFactory("RxCachedThreadSchedulerShutdown", Thread.NORM_PRIORITY, false));
    worker.dispose();
    return worker;
  }
}
