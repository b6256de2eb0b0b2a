/*
 * Carries per-frame tuning: a nested CropRegion, an exposure compensation and AE/AWB lock flags,
 * in the same lhq-based message scheme as CropRegion. A default instance is registered at class
 * load, and a shared parser is built lazily.
 */
package unnamed;

public final class FrameTuningMessage extends lhq<FrameTuningMessage, MessageBuilder2>
    implements lja {
  private static volatile ljf<FrameTuningMessage> parser;

  public static final FrameTuningMessage DEFAULT_INSTANCE;

  public CropRegion cropRegion;
  public float exposureCompensation;
  public boolean lockAe;
  public boolean lockAwb;

  private FrameTuningMessage () {}

  static {
    DEFAULT_INSTANCE = new FrameTuningMessage();
    lhq.H(FrameTuningMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object a(int i, Object obj) {
    // Dispatches on i - 1. i = 1 gives 1, i = 3 gives z over the four-entry array, i = 4 a new
    // instance, i = 5 a builder, i = 6 the default and i = 7 the parser. Other values give null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = new Object[4];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        return z(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new FrameTuningMessage();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        ljf<FrameTuningMessage> parser2 = parser;
        if (parser2 == null) {
          // Double-checked under the class lock, so every caller gets the same parser instance.
          synchronized (FrameTuningMessage.class) {
            parser2 = parser;
            if (parser2 == null) {
              parser2 = new DefaultParser<>(DEFAULT_INSTANCE);
              parser = parser2;
            }
          }
        }
        return parser2;
      default:
        return null;
    }
  }

}
