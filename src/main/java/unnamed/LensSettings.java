/*
 * Message type for the module's stored settings: a date map, a session-count map, a status number,
 * a SettingsVersion and the tooltip DateValue. Its a method uses the same dispatch as DateValue,
 * SessionCount and SettingsVersion. The field table at case 2 names the two map-entry holders.
 */
package unnamed;

/** Settings for the lens module. */
public final class LensSettings extends lhq<LensSettings, lhk>
    implements lja {
  private static volatile ljf<LensSettings> PARSER;
  public static final LensSettings DEFAULT_INSTANCE = new LensSettings();
  /**
   * Both maps start as the shared liu.a instance; before a put, DateStringStore swaps in
   * mapField.c() when the b flag is false.
   */
  public liu<String, DateValue> dateValues = liu.a;
  public liu<String, SessionCount> sessionCounts = liu.a;
  public int status;
  public SettingsVersion version;
  /** The day the language tooltip was shown; null while it has not been shown. */
  public DateValue tooltipState;

  static {
    lhq.H(LensSettings.class, DEFAULT_INSTANCE);
  }

  private LensSettings() {
  }

  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", SessionCountEntryHolder.SESSION_COUNTS_METADATA, "", "", "", DateValueEntryHolder.DATE_VALUES_METADATA};
          return z(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new LensSettings();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (LensSettings.class) {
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
