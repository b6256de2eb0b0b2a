package unnamed;

import java.time.Duration;

/**
 * The camera stack's timing and error helpers: it times operations against a limit, turns a
 * failure's cause into the exception that a future fails with, and reads stored enum numbers.
 */
public final class ErrorTranslator {

  /** Starts timing the named operation, with no limit. */
  public static TimerWrapper startTimer(String name) {
    return new TimerWrapper(name);
  }

  /** Starts timing the named operation; closing the timer logs a warning if it took longer than maxDuration. */
  public static TimerWrapper startTimer(String name, Duration maxDuration) {
    return new TimerWrapper(name, maxDuration);
  }

  /** The exception that a future fails with for cause: an Error is wrapped, so the future fails with an Exception. */
  public static Throwable translate(Throwable cause) {
    return cause instanceof Error ? new Exception(cause) : cause;
  }

  /**
   * The stored frame-rate number (0 unspecified, 1 24 fps, 2 30 fps) as the value that the
   * profile fetcher reads (2, 3, 4); 0 for a number that this build does not know.
   */
  public static int c(int number) {
    return number >= 0 && number <= 2 ? number + 2 : 0;
  }
}
