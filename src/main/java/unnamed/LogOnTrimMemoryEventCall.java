package unnamed;

/**
 * OnTrimMemoryManager hands it to the metrics logger once that is ready: it logs the trim level
 * that the system reported (the critical and complete levels only reach it).
 */
public final class LogOnTrimMemoryEventCall implements kri<CameraLiteMetricsLogger, Object> {
  public final int level;

  /** The array only marks the constructor; it is never read. */
  public LogOnTrimMemoryEventCall(int level, char[] marker) {
    this.level = level;
  }

  @Override
  public final ktv<Object> a(CameraLiteMetricsLogger logger) {
    logger.logOnTrimMemoryEvent(level);
    return kug.p(null);
  }
}
