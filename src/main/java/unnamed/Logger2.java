/*
 * Gives each logging class a logger whose tag is the text after the last '/' of its class path, so
 * "com/a/Foo" logs as "Foo". The static factories each build a new Logger2 and cache nothing. Each
 * level accessor opens a fresh LogRecord at a fixed Android priority, so a cause or site set on
 * one statement never carries into the next.
 */
package unnamed;

import android.util.Log;

/** A logger named by the path of the class that logs; each level opens a LogRecord under its tag. */
public class Logger2 {
  public final String tag;

  /**
   * Protected so that Logger3 can subclass it while callers go through the factories.
   */
  protected Logger2(String className) {
    this.tag = LogRecord.tagOf(className);
  }

  public static Logger2 forName(String className) {
    return new Logger2(className);
  }

  public static Logger2 forClassName(String className) {
    return new Logger2(className);
  }

  public static Logger2 getLogger(String className) {
    return new Logger2(className);
  }

  public static Logger2 h(String className) {
    return new Logger2(className);
  }

  public static Logger2 create(String className) {
    return new Logger2(className);
  }

  public static Logger2 forInjectedClassName(String className) {
    return new Logger2(className);
  }

  public static Logger2 forPath(String className) {
    return new Logger2(className);
  }

  /**
   * Passes straight to FailureLogger2 and uses no tag of this logger.
   */
  public static void logOnFailure(com.google.common.util.concurrent.ListenableFuture<?> future, String message, Object... args) {
    FailureLogger2.logOnFailure(future, message, args);
  }

  /**
   * api, b, entry, getLogSite, log, logDefault, loggingApi and newLogEntry all open at INFO.
   */
  public final LogRecord api() {
    return new LogRecord(tag, Log.INFO);
  }

  /**
   * Maps java.util.logging levels by threshold: SEVERE and above to ERROR, WARNING to WARN, INFO
   * to INFO, and anything lower to DEBUG, for example CONFIG at 700, below INFO's 800.
   */
  public final LogRecord at(java.util.logging.Level level) {
    int value = level.intValue();
    return new LogRecord(tag, value >= java.util.logging.Level.SEVERE.intValue() ? Log.ERROR
        : value >= java.util.logging.Level.WARNING.intValue() ? Log.WARN
        : value >= java.util.logging.Level.INFO.intValue() ? Log.INFO : Log.DEBUG);
  }

  public final LogRecord atError() {
    return new LogRecord(tag, Log.ERROR);
  }

  public final LogRecord atFine() {
    return new LogRecord(tag, Log.DEBUG);
  }

  public final LogRecord atInfo() {
    return new LogRecord(tag, Log.INFO);
  }

  public final LogRecord atSevere() {
    return new LogRecord(tag, Log.ERROR);
  }

  public final LogRecord atWarning() {
    return new LogRecord(tag, Log.WARN);
  }

  public final LogRecord b() {
    return new LogRecord(tag, Log.INFO);
  }

  /**
   * c, atError, atSevere, getErrorLogSite, getErrorLogger, getName and severe all open at ERROR;
   * getName returns a record, not a name.
   */
  public final LogRecord c() {
    return new LogRecord(tag, Log.ERROR);
  }

  /**
   * d, atWarning and getWarningLogger open at WARN; of the fixed accessors, only atFine and debug
   * open at DEBUG.
   */
  public final LogRecord d() {
    return new LogRecord(tag, Log.WARN);
  }

  public final LogRecord entry() {
    return new LogRecord(tag, Log.INFO);
  }

  public final LogRecord getErrorLogSite() {
    return new LogRecord(tag, Log.ERROR);
  }

  public final LogRecord getErrorLogger() {
    return new LogRecord(tag, Log.ERROR);
  }

  public final LogRecord getLogSite() {
    return new LogRecord(tag, Log.INFO);
  }

  public final LogRecord getName() {
    return new LogRecord(tag, Log.ERROR);
  }

  public final LogRecord getWarningLogger() {
    return new LogRecord(tag, Log.WARN);
  }

  public final LogRecord log() {
    return new LogRecord(tag, Log.INFO);
  }

  public final LogRecord logDefault() {
    return new LogRecord(tag, Log.INFO);
  }

  public final LogRecord loggingApi() {
    return new LogRecord(tag, Log.INFO);
  }

  public final LogRecord newLogEntry() {
    return new LogRecord(tag, Log.INFO);
  }

  public final LogRecord severe() {
    return new LogRecord(tag, Log.ERROR);
  }

  public final LogRecord debug() {
    return new LogRecord(tag, Log.DEBUG);
  }
}
