package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the host of Play services' app-measurement (analytics) service, which is not
 * rebuilt. Its worker thread is the one that made it; it is never restricted; the deep link it
 * stores is kept in memory; its config answers each flag's default; it logs to java.util.logging.
 */
public final class MeasurementHost {
  static final Logger LOGGER = Logger.getLogger(MeasurementHost.class.getName());

  private final Thread worker = Thread.currentThread();
  private final Storage storage = new Storage();
  private final Logs logs = new Logs();
  public final Config config = new Config();

  public final void verifyThread() {
    if (Thread.currentThread() != worker) {
      throw new IllegalStateException("Call expected from worker thread");
    }
  }

  public final boolean isRestricted() {
    return false;
  }

  public final Storage storage() {
    return storage;
  }

  public final Logs logger() {
    return logs;
  }

  /** The stored deep link and when it was stored (0: never). */
  public static final class Storage {
    public final AtomicReference<String> pendingDeepLink = new AtomicReference<>();
    public final AtomicLong deepLinkTimestamp = new AtomicLong();
  }

  public static final class Config {
    public final long getLong(String appId, Flags.Flag<Long> flag) {
      return flag.defaultValue;
    }
  }

  public static final class Logs {
    public final LogWriter warning = new LogWriter(Level.WARNING);
  }

  public static final class LogWriter {
    private final Level level;

    LogWriter(Level level) {
      this.level = level;
    }

    public final void logValue(String message, Object value) {
      LOGGER.log(level, message + ": " + value);
    }
  }
}
