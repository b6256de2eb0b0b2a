package unnamed;

import android.util.Log;

/** A logger named by the path of the class that logs; each level opens a LogRecord under its tag. */
public final class kju {
  public final String tag;

  private kju(String className) {
    this.tag = LogRecord.tagOf(className);
  }

  public static kju h(String className) {
    return new kju(className);
  }

  public final LogRecord a(java.util.logging.Level level) {
    int value = level.intValue();
    return new LogRecord(tag, value >= java.util.logging.Level.SEVERE.intValue() ? Log.ERROR
        : value >= java.util.logging.Level.WARNING.intValue() ? Log.WARN
        : value >= java.util.logging.Level.INFO.intValue() ? Log.INFO : Log.DEBUG);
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

  public final LogRecord c() {
    return new LogRecord(tag, Log.ERROR);
  }

  public final LogRecord d() {
    return new LogRecord(tag, Log.WARN);
  }
}
