package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The application-wide helper that the component hands to traces, timers and pipelines; it tells
 * whether a future finished with a value, and it is the clock (milliseconds of wall time) that
 * recording states take.
 */
public class CameraFacingPolicy implements Clock {

  @Override
  public long now() {
    return System.currentTimeMillis();
  }

  /** The executor as it is, for the graph's choice between it and a trace-propagating one. */
  public static ListeningExecutor wrapExecutor(ListeningExecutor executor) {
    return executor;
  }

  /** True when the future is done, not cancelled, and did not fail. */
  public static boolean isSuccessful(Future<?> future) {
    if (!future.isDone() || future.isCancelled()) {
      return false;
    }
    try {
      Futures2.getDone(future);
      return true;
    } catch (ExecutionException e) {
      return false;
    }
  }
}
