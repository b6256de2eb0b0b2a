package unnamed;

public interface StartupFlags2 {

  /**
   * Both constants are set once, when the interface initializes; ENABLED is always true.
   */
  public static final int INITIAL_INDEX = initialIndex();
  public static final boolean ENABLED = isEnabled();

  static int initialIndex() {
    return 0;
  }

  static boolean isEnabled() {
    // Reading the default instance forces its class to initialize.
    StartupFlags2 defaultFlags = DefaultStartupFlags.INSTANCE;
    return true;
  }
}
