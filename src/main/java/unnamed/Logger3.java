package unnamed;

/** The same logger as Logger2, under the name that some of its users take it by. */
public final class Logger3 extends Logger2 {
  private Logger3(String className) {
    super(className);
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
}
