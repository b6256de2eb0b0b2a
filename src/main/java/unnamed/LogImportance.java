package unnamed;

/** How much a log statement matters, as a LogRecord is told with withImportance. */
public enum LogImportance {
  SMALL,
  MEDIUM
}
