/*
 * Holds a list of VoiceOverride entries, starting from s(). It has the shared default instance and
 * lazily built parser that its a(int, Object) switch returns.
 */
package unnamed;

/** The voices that replace the default voice of their languages, one each. */
public final class VoiceOverrides extends lhq<VoiceOverrides, lhk> implements lja {
  public static final VoiceOverrides DEFAULT_INSTANCE;
  private static volatile ljf<VoiceOverrides> PARSER;

  /**
   * Starts as whatever s() returns; ensureEntriesIsMutable is the only member here that reassigns
   * it.
   */
  public lhz<VoiceOverride> entries = s();

  private VoiceOverrides() {}

  public final void ensureEntriesIsMutable() {
    // Swaps entries for y(entries) only when entries.b() returns false; when it returns true, the
    // same list object stays in place.
    if (!entries.b()) {
      entries = y(entries);
    }
  }

  @Override
  protected final Object a(int n, Object o) {
    switch (n - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new VoiceOverrides();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        ljf<VoiceOverrides> parser = PARSER;
        if (parser == null) {
          synchronized (VoiceOverrides.class) {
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
    DEFAULT_INSTANCE = new VoiceOverrides();
    lhq.H(VoiceOverrides.class, DEFAULT_INSTANCE);
  }
}
