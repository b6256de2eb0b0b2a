package unnamed;

/** The one instance of StartupFlags, which keeps the interface's constants. */
public final class StartupFlagsHolder implements StartupFlags {
  public static final StartupFlagsHolder INSTANCE = new StartupFlagsHolder();

  private StartupFlagsHolder() {}
}
