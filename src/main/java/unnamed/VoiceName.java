/*
 * A message with one string field, non-null from construction, plus a shared default instance and
 * a parser built on first demand. Its a(int, Object) switch hands these out.
 */
package unnamed;

/** The name of a voice that speech is read in. */
public final class VoiceName extends lhq<VoiceName, lhk> implements lja {
  public static final VoiceName DEFAULT_INSTANCE;
  private static volatile ljf<VoiceName> PARSER;

  public String name = "";

  private VoiceName() {}

  @Override
  protected final Object a(int n, Object o) {
    switch (n - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new VoiceName();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ljf<VoiceName> parser = PARSER;
        if (parser == null) {
          synchronized (VoiceName.class) {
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
    // The default is assigned before lhq.H receives it, so the field is already set by the time
    // that call runs.
    DEFAULT_INSTANCE = new VoiceName();
    lhq.H(VoiceName.class, DEFAULT_INSTANCE);
  }
}
