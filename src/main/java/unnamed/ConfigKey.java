/*
 * A generated message with one string field, name, empty by default. The static block builds the
 * shared default instance and passes it to lhq.H, and a() answers numbered requests using that
 * instance.
 */
package unnamed;

/** The extension of a logged event that names the config which handles it (ConfigExtensions.configExtension). */
public final class ConfigKey extends lhq<ConfigKey, lhk> implements lja {
  public static final ConfigKey DEFAULT_INSTANCE;
  private static volatile ljf<ConfigKey> PARSER;

  public String name = "";

  private ConfigKey() {}

  @Override
  protected final Object a(int n, Object o) {
    // After subtracting one, code 0 gives 1, 2 gives z over no fields, 3 a fresh key, 4 an lhk on
    // the default, 5 the default and 6 the parser; any other code gives null.
    switch (n - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ConfigKey();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // PARSER is read again under the class lock, so only one lhl parser is built and kept.
        ljf<ConfigKey> parser = PARSER;
        if (parser == null) {
          synchronized (ConfigKey.class) {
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

  static {
    DEFAULT_INSTANCE = new ConfigKey();
    lhq.H(ConfigKey.class, DEFAULT_INSTANCE);
  }
}
