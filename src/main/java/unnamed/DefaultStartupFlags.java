package unnamed;

/** The default startup flags: the one instance of NoOpListener3, which keeps StartupFlags2's constants. */
public final class DefaultStartupFlags {
  public static final StartupFlags2 INSTANCE = new NoOpListener3();

  private DefaultStartupFlags() {}
}
