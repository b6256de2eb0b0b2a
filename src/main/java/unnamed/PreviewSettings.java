package unnamed;

/**
 * PreviewSettings protobuf message.
 * Nested inside CaptureSettings2.
 * Field names are resolved reflectively from the message info and keep their short form.
 */
public final class PreviewSettings extends lhq<PreviewSettings, MessageBuilder2>
    implements lja {

  /**
   * Default static instance
   */
  public static final PreviewSettings DEFAULT_INSTANCE;

  public int d;

  public int f;

  public long h;

  public boolean j;

  public boolean k;

  public boolean l;

  public boolean m;

  public boolean n;

  public boolean p;

  public boolean s;

  private int v;

  public int a = 10;

  public boolean b = true;

  public boolean c = true;

  public boolean e = true;

  public boolean g = true;

  public float i = 0.5F;

  public int o = 100;

  public float q = 9.3F;

  public boolean r = true;

  public float t = 0.25F;

  private PreviewSettings() {}

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
              "", "", "", ""};
          return z(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new PreviewSettings();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (PreviewSettings.class) {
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

  private static volatile ljf<PreviewSettings> PARSER;

  static {
    PreviewSettings instance = new PreviewSettings();
    DEFAULT_INSTANCE = instance;
    lhq.H(PreviewSettings.class, instance);
  }
}
