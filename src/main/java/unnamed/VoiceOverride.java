/*
 * Pairs a LanguageKey with the VoiceName it is read in. It carries the shared default instance and
 * the lazily built parser that its a(int, Object) switch returns.
 */
package unnamed;

/** The voice that one language is read in. */
public final class VoiceOverride extends lhq<VoiceOverride, lhk> implements lja {
  public static final VoiceOverride DEFAULT_INSTANCE;
  private static volatile ljf<VoiceOverride> PARSER;

  /**
   * Both references start null, unlike VoiceName's name, which starts as a non-null string.
   */
  public LanguageKey language;
  public VoiceName voice;

  private VoiceOverride() {}

  @Override
  protected final Object a(int n, Object o) {
    switch (n - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new VoiceOverride();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ljf<VoiceOverride> parser = PARSER;
        if (parser == null) {
          synchronized (VoiceOverride.class) {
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
    DEFAULT_INSTANCE = new VoiceOverride();
    lhq.H(VoiceOverride.class, DEFAULT_INSTANCE);
  }
}
