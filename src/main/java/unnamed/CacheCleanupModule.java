/*
 * Handles an account request by submitting a cache cleanup task to one executor and returning that
 * submission's future. The task then uses the second executor, backgroundExecutor, for its
 * follow-up work.
 */
package unnamed;

import android.content.Context;

/** Runs a {@link CacheCleanupTask} when asked to handle an account. */
public final class CacheCleanupModule implements AccountRequestHandler {
  public final Context context;
  private final BlockingExecutor executor;
  public final BlockingExecutor backgroundExecutor;

  public CacheCleanupModule(
      Context context,
      BlockingExecutor executor,
      BlockingExecutor backgroundExecutor) {
    this.context = context;
    this.executor = executor;
    this.backgroundExecutor = backgroundExecutor;
  }

  @Override
  public ListenableFuture2<?> syncAccount(AccountContext accountContext) {
    return Futures2.submitAsync(new CacheCleanupTask(this), executor);
  }
}
