package unnamed;

/**
 * CaptureSettings2 protobuf message.
 * Its fields are read by the names that the capture code gives them: mode holds the presence bits
 * (2 marks count, a TriggerMode number, as present).
 */
public final class CaptureSettings2 extends lhq<CaptureSettings2, MessageBuilder2>
    implements lja {

  /**
   * Default static instance
   */
  public static final CaptureSettings2 DEFAULT_INSTANCE;

  public int mode;

  public PreviewSettings preview;

  public int count;

  public ExposureSettings exposure;

  private CaptureSettings2() {}

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", "", TriggerMode.getDescriptor(), ""};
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
