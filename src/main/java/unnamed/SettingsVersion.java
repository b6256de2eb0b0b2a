/*
 * Message type for the settings version: an enabled flag, a name, and a version number that
 * VersionIncrementer raises by one per update.
 */
package unnamed;

public final class SettingsVersion extends lhq<SettingsVersion, lhk>
    implements lja {
  private static volatile ljf<SettingsVersion> PARSER;
  public static final SettingsVersion DEFAULT_INSTANCE = new SettingsVersion();
  public boolean enabled;
  public String name = "";
  public int version;

  static {
    lhq.H(SettingsVersion.class, DEFAULT_INSTANCE);
  }

  private SettingsVersion() {
  }

  @Override
  protected final Object a(int method, Object arg1) {
    // Uses the same dispatch as the other message types; case 2 passes a three-entry table to z.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", ""};
          return z(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new SettingsVersion();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // PARSER is volatile and is checked again under the class lock, so only one lhl parser
          // is stored.
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (SettingsVersion.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new lhl<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        return null;
    }
  }
}
