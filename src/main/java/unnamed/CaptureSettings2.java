package unnamed;

/**
 * CaptureSettings2 protobuf message.
 * Field names are resolved reflectively from the message info and keep their short form.
 */
public final class CaptureSettings2 extends lhq<CaptureSettings2, MessageBuilder2>
    implements lja {

  /**
   * Default static instance
   */
  public static final CaptureSettings2 DEFAULT_INSTANCE;

  public int a;

  public PreviewSettings b;

  public int c;

  public ExposureSettings d;

  private CaptureSettings2() {}

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", "", CaptureSettingsEnum.internalGetVerifier(), ""};
          return z(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new CaptureSettings2();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (CaptureSettings2.class) {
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

  private static volatile ljf<CaptureSettings2> PARSER;

  static {
    CaptureSettings2 instance = new CaptureSettings2();
    DEFAULT_INSTANCE = instance;
    lhq.H(CaptureSettings2.class, instance);
  }
}
