package unnamed;

/**
 * The measurement flags that the host's config reads, each with the value it has when nothing sets
 * it; and the reading of debug switches (BooleanFlag).
 */
public final class Flags {
  /** How long, in milliseconds, a stored deep-link referrer stays fresh. */
  public static final Flag<Long> REFERRER_TIMEOUT = new Flag<>("measurement.referrer_timeout_ms", 3_600_000L);

  private Flags() {}

  /** Whether the debug switch's system property is set to true. */
  public static boolean isEnabled(BooleanFlag flag) {
    return android.os.SystemProperties.getBoolean(flag.name, false);
  }

  /** One flag: its name and its default value. */
  public static final class Flag<T> {
    public final String name;
    public final T defaultValue;

    Flag(String name, T defaultValue) {
      this.name = name;
      this.defaultValue = defaultValue;
    }
  }
}
