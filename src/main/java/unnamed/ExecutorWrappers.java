package unnamed;

import java.util.concurrent.RejectedExecutionException;

/** Wraps an executor so that the tasks it refuses run on a fallback executor. */
public final class ExecutorWrappers {

  private ExecutorWrappers() {}

  public static ListeningExecutor withFallback(ListeningExecutor executor, ListeningExecutor fallback) {
    return ExecutorHelper.withRunner(executor, command -> {
      try {
        executor.execute(command);
      } catch (RejectedExecutionException e) {
        fallback.execute(command);
      }
    });
  }
}
