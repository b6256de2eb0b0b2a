/*
 * Message type holding one count, used as the value in LensSettings.sessionCounts.
 */
package unnamed;

public final class SessionCount extends lhq<SessionCount, lhk>
    implements lja {
  private static volatile ljf<SessionCount> PARSER;
  public static final SessionCount DEFAULT_INSTANCE = new SessionCount();
  public int count;

  static {
    lhq.H(SessionCount.class, DEFAULT_INSTANCE);
  }

  private SessionCount() {
  }

  @Override
  protected final Object a(int method, Object arg1) {
    // Same dispatch as DateValue: 0 returns byte 1, 2 the field table through z, 3 a new instance,
    // 4 a builder, 5 DEFAULT_INSTANCE, 6 the lazily created parser; anything else returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {""};
          return z(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new SessionCount();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (SessionCount.class) {
              // The second read under the class lock keeps a single parser even when two threads
              // race.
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
