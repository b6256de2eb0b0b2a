/*
 * Proto-style message holding a Resolution and an integer capture rate code; toProto writes it and
 * RecordingProfileFunction reads it back from RecordingSettings.
 */
package unnamed;

public final class CamcorderStatus2 extends lhq<CamcorderStatus2, MessageBuilder2> implements lja {
  public int captureRate;
  public static final CamcorderStatus2 DEFAULT_INSTANCE;
  public Resolution resolution;
  private static volatile ljf<CamcorderStatus2> parser;

  private CamcorderStatus2() {}

  @Override
  protected final java.lang.Object a(int i, java.lang.Object s) {
    // Dispatches on i - 1: 0 returns 1, 3 returns a new empty instance, 4 returns a builder, 5
    // returns the default instance and 6 returns the shared parser. Other values return null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", ""};
        return lhq.z(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new CamcorderStatus2();
      case 4:
        return new MessageBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created lazily with double-checked locking; the volatile field makes the
        // published parser visible to other threads.
        ljf<CamcorderStatus2> parser2 = parser;
        if (parser2 == null) {
          synchronized (CamcorderStatus2.class) {
            parser2 = parser;
            if (parser2 == null) {
              parser2 = new lhl<>(DEFAULT_INSTANCE);
              parser = parser2;
            }
          }
        }
        return parser2;
      default:
        return null;
    }
  }

  static {
    // The default instance is created once and registered through lhq.H when the class loads.
    CamcorderStatus2 camcorderStatus = new CamcorderStatus2();
    DEFAULT_INSTANCE = camcorderStatus;
    lhq.H(CamcorderStatus2.class, camcorderStatus);
  }

}
