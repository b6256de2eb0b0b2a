/*
 * Message holding the last sync time and the sync generation, with bitField bit 1 marking the time
 * as set and bit 2 the generation. Its a() dispatch mirrors AccountInfo's, except that method 1
 * always reports 1 and unmatched method numbers do nothing.
 */
package unnamed;

public final class SyncState extends lhq<SyncState, lhk>
    implements lja {
  private static volatile ljf<SyncState> PARSER;
  public static final SyncState DEFAULT_INSTANCE;
  public int bitField;
  public long lastSyncTimeMillis;
  public long generation;

  private SyncState() {}

  @Override
  protected final Object a(int method, Object object) {
    ljf<SyncState> parser;
    switch (method - 1) {
      case 0:
        // Always 1, so unlike AccountInfo no initialization flag is stored for this message.
        return Byte.valueOf((byte) 1);
      case 2:
        Object[] objArr = new Object[3];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        return z(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new SyncState();
      case 4:
        return new lhk(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked on the volatile field so that only one lhl is kept even when threads
        // race.
        parser = PARSER;
        if (parser == null) {
          synchronized (SyncState.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new lhl(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  static {
    SyncState defaultInstance = new SyncState();
    DEFAULT_INSTANCE = defaultInstance;
    lhq.H(SyncState.class, defaultInstance);
  }
}
