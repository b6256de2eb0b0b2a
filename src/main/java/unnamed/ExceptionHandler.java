package unnamed;

/** Reports a failure that is not to propagate from where it was caught. */
public final class ExceptionHandler {
  private ExceptionHandler() {}

  /** Hands the failure to the current thread's uncaught exception handler. */
  public static void handle(RuntimeException e) {
    Thread thread = Thread.currentThread();
    thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
  }
}
