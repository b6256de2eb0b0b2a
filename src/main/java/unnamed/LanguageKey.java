/*
 * Defines a message type with one string field, code; the static block makes DEFAULT_INSTANCE and
 * registers it through lhq.H, and the private constructor leaves a(int, Object) and that block as
 * the only makers of instances.
 */
package unnamed;

/** A language, by its code (such as "en"). */
public final class LanguageKey extends lhq<LanguageKey, lhk> implements lja {
  public static final LanguageKey DEFAULT_INSTANCE;
  private static volatile ljf<LanguageKey> PARSER;

  public String code = "";

  private LanguageKey() {}

  @Override
  protected final Object a(int n, Object o) {
    switch (n - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new LanguageKey();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      // Request 7 lands here; the volatile PARSER is checked once unlocked and once under the
      // class lock, so only one parser is ever stored.
      case 6: {
        ljf<LanguageKey> parser = PARSER;
        if (parser == null) {
          synchronized (LanguageKey.class) {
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
    DEFAULT_INSTANCE = new LanguageKey();
    lhq.H(LanguageKey.class, DEFAULT_INSTANCE);
  }
}
