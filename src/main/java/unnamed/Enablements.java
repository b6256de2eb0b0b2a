package unnamed;

/** The enablement values of metric configurations: 1 by default, 2 disabled, 3 enabled; 0 is unset. */
public final class Enablements {
  private Enablements() {}

  /** Throws NullPointerException for an unset enablement. */
  public static void checkValid(int enablement) {
    if (enablement == 0) {
      throw new NullPointerException();
    }
  }

  public static String name(int enablement) {
    switch (enablement) {
      case 1:
        return "DEFAULT";
      case 2:
        return "DISABLED";
      case 3:
        return "ENABLED";
      default:
        return "null";
    }
  }
}
