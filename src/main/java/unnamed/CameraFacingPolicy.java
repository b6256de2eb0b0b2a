package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The application-wide helper that the component hands to traces, timers and pipelines; it tells
 * whether a future finished with a value.
 */
public class CameraFacingPolicy {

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
