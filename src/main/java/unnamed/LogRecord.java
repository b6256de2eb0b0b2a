package unnamed;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * One log statement being built: its logger's tag and level, then an optional cause and source site;
 * log(...) formats the message (printf style, %s and the like) and writes it through android.util.Log.
 */
public final class LogRecord {
  public final String tag;
  public final int priority;
  private Throwable cause;
  private String site = "";

  public LogRecord(String tag, int priority) {
    this.tag = tag;
    this.priority = priority;
  }

  public final LogRecord withCause(Throwable cause) {
    this.cause = cause;
    return this;
  }

  /** The importance is a hint that Android's log has no place for: the record logs as it is. */
  public final LogRecord withImportance(LogImportance importance) {
    return this;
  }

  public final LogRecord withInjectedLogSite(String className, String methodName, int line, String fileName) {
    this.site = " [" + className.replace('/', '.') + "." + methodName + "(" + fileName + ":" + line + ")]";
    return this;
  }

  public final LogRecord withLogSite(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  public final LogRecord D(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  public final LogRecord withSourceLocation(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  public final LogRecord withSource(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  public final LogRecord atLine(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  /** Carries the caller's stack, cut to the size, as the cause (after any cause given before). */
  public final LogRecord E(StackTraceSize size) {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    int depth = stack.length - 1;
    if (size.maxDepth >= 0 && size.maxDepth < depth) {
      depth = size.maxDepth;
    }
    Throwable trace = new Throwable("stack trace", cause);
    trace.setStackTrace(java.util.Arrays.copyOfRange(stack, 1, 1 + depth));
    this.cause = trace;
    return this;
  }

  public final LogRecord C(Throwable cause) {
    return withCause(cause);
  }

  public final void p(String message, Object... args) {
    log(message, args);
  }

  public final void u(String message, Object... args) {
    log(message, args);
  }

  public final void x(String message, Object... args) {
    log(message, args);
  }

  public final void formatAndLog(String message, Object... args) {
    log(message, args);
  }

  public final void logWithArgument(String message, Object... args) {
    log(message, args);
  }

  public final boolean isEnabled() {
    return Log.isLoggable(tag, priority);
  }

  /** Logs two values at a call site that gives no message. */
  public final void log(boolean first, boolean second) {
    log("%s %s", first, second);
  }

  /** Logs the night mode's LTM exposure values at a call site that gives no message. */
  public final void logLtmTet(float captureTet, float longTet, Object ratio, float shortTet, float threshold) {
    log("LTM CaptureTet = %.2f, LongTet = %.2f, ratio = %s, ShortTet = %.2f, threshold = %.2f",
        captureTet, longTet, ratio, shortTet, threshold);
  }

  /** Logs the night mode's AE statistics at a call site that gives no message. */
  public final void logAeStats(boolean alternate, long elapsedMillis, float currentTet, float longTet,
      float shortTet, float captureTet, float drcRatio) {
    log("AE alternate = %s, %d ms, CurrentTet = %.2f, LongTet = %.2f, ShortTet = %.2f, CaptureTet = %.2f, DRC = %.2f",
        alternate, elapsedMillis, currentTet, longTet, shortTet, captureTet, drcRatio);
  }

  public final void log(String message, Object... args) {
    String text = message;
    if (args.length > 0) {
      try {
        text = String.format(message, args);
      } catch (IllegalFormatException e) {
        text = message + " " + java.util.Arrays.toString(args);
      }
    }
    text += site;
    if (cause != null) {
      text += "\n" + Log.getStackTraceString(cause);
    }
    Log.println(priority, tag, text);
  }

  static String tagOf(String className) {
    return className.substring(className.lastIndexOf('/') + 1);
  }
}
