package unnamed;

/** Hands a value to a log message as one of its arguments, formatted only if the message is logged. */
public final class LogArgs {
  private LogArgs() {}

  public static Object of(Object value) {
    return value;
  }
}
