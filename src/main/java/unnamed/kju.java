package unnamed;

/** The same logger as Logger2, under its short name; a(level) is Logger2's at(level). */
public final class kju extends Logger2 {
  private kju(String className) {
    super(className);
  }

  public static kju h(String className) {
    return new kju(className);
  }

  public final LogRecord a(java.util.logging.Level level) {
    return at(level);
  }
}
