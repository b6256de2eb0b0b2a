/*
 * Waits for the executor's completion with a fixed one-second timeout and returns the resulting
 * Observable3.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class Timeouts {
  public static Observable3 oneSecondTimeout(RequestExecutor requestExecutor) {
    return requestExecutor.awaitCompletion(1L, TimeUnit.SECONDS);
  }
}
