package unnamed;

import android.util.Log;

/** A logger named by the path of the class that logs; each level opens a LogRecord under its tag. */
public final class Logger3 {
  public final String tag;

  private Logger3(String className) {
    this.tag = LogRecord.tagOf(className);
  }

  public static Logger3 forClassName(String className) {
    return new Logger3(className);
  }

  public static Logger3 forName(String className) {
    return new Logger3(className);
  }

  public static Logger3 h(String className) {
    return new Logger3(className);
  }

  public static Logger3 create(String className) {
    return new Logger3(className);
  }

  public final LogRecord api() {
    return new LogRecord(tag, Log.INFO);
  }

  public final LogRecord atError() {
    return new LogRecord(tag, Log.ERROR);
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

  public final LogRecord debug() {
    return new LogRecord(tag, Log.DEBUG);
  }
}
