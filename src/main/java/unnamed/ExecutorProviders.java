/*
 * Pairs the lightweight and blocking ktz executors, each in a uzm. Unlike CaptureDependencies, the
 * constructor takes the lightweight one first.
 */
package unnamed;

public final class ExecutorProviders {
  public final uzm<ktz> lightweightExecutor;
  public final uzm<ktz> blockingExecutor;

  public ExecutorProviders(
      uzm<ktz> lightweightExecutor,
      uzm<ktz> blockingExecutor) {
    this.lightweightExecutor = lightweightExecutor;
    this.blockingExecutor = blockingExecutor;
  }
}
