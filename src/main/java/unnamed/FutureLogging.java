package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Logs the failure of a future that nobody else waits on; FailureLogger2 does the logging. */
public final class FutureLogging {
  private FutureLogging() {}

  public static void logOnFailure(ListenableFuture<?> future, String message, Object... args) {
    FailureLogger2.logOnFailure(future, message, args);
  }

  public static void logOnFailure(ListenableFuture<?> future) {
    FailureLogger2.logOnFailure(future, "Future failed.");
  }
}
