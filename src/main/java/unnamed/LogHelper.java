/*
 * Every static entry point hands its arguments to write. write takes a trailing Throwable, if
 * there is one, as the record's cause. It then checks whether the last four remaining arguments
 * name a log site: class name, method name, line as Character or Number, and file name. If they
 * do, that site is injected and the message is formatted with only the arguments before it.
 * Otherwise every remaining argument is a format argument and the record keeps the caller's own
 * site.
 */
package unnamed;

/**
 * Writes one log statement: LogHelper.x(record, message, [format arguments...], className, methodName,
 * line, fileName, [cause]). Every x does the same; the message is formatted printf style.
 */
public final class LogHelper {

  private LogHelper() {}

  public static void log(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logWithCause(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logWithArg(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logWarning(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logSite(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logInfo(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logWithArgument(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logWithSite(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logAtSite(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logWithArgAndCause(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logSiteFormat(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void w(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logWithException(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logError(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void u(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logException(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logAt(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logMessage(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void t(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logFailure(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logFormatted(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logSiteException(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logAtSiteWithArg(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logErrorWithArgs(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }

  public static void logArgWithCause(LogRecord record, String message, Object... rest) {
    write(record, message, rest);
  }
  static void write(LogRecord record, String message, Object[] rest) {
    int end = rest.length;
    // The cause is taken only from the very last slot and is cut off by lowering end, so it never
    // reaches the formatter as an argument.
    if (end > 0 && rest[end - 1] instanceof Throwable) {
      record.withCause((Throwable) rest[--end]);
    }
    // A call that names no log site (message, [arguments...], [cause]) logs at the caller's own site.
    if (end < 4 || !(rest[end - 1] instanceof String) || !(rest[end - 2] instanceof Character || rest[end - 2] instanceof Number)) {
      record.log(message, java.util.Arrays.copyOf(rest, end));
      return;
    }
    // A Character line is unboxed and widened to its char code, so either boxed type yields the
    // int line.
    Object line = rest[end - 2];
    // The shape test goes by types alone: any call whose last four arguments are String, String,
    // Character or Number, String is read as a site, even when they were meant for the format.
    record.withInjectedLogSite((String) rest[end - 4], (String) rest[end - 3],
        line instanceof Character ? (Character) line : ((Number) line).intValue(), (String) rest[end - 1]);
    // copyOf drops the four site values, so a call with exactly four logs the message with no
    // format arguments.
    record.log(message, java.util.Arrays.copyOf(rest, end - 4));
  }
}
