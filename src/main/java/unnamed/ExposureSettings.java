/*
 * Holds an enabled flag, an index, a private int and three float ratios, and answers runtime
 * requests through a with the default instance, new instances, builders or a lazily built shared
 * parser.
 */
package unnamed;

/**
 * ExposureSettings protobuf message.
 * Its fields are read by the names that the HDR code gives them.
 */
public final class ExposureSettings extends lhq<ExposureSettings, MessageBuilder2>
    implements lja {

  /**
   * Default static instance
   */
  public static final ExposureSettings DEFAULT_INSTANCE;

  public boolean enabled;

  public int index;

  private int g;

  /**
   * These initializers run in the private constructor, so DEFAULT_INSTANCE and every instance made
   * by case 3 start at 1.23F, 1.25F and 1.12F rather than zero.
   */
  public float ratioMid = 1.23F;

  public float ratioHigh = 1.25F;

  public float ratioLow = 1.12F;

  private ExposureSettings() {}

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          // Six entries, the same count as the declared fields, passed to z together with the
          // default instance.
          Object[] objects = {"", "", "", "", "", ""};
          return z(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new ExposureSettings();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (ExposureSettings.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultParser<>(DEFAULT_INSTANCE);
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

  private static volatile ljf<ExposureSettings> PARSER;

  static {
    ExposureSettings instance = new ExposureSettings();
    DEFAULT_INSTANCE = instance;
    lhq.H(ExposureSettings.class, instance);
  }
}
