package unnamed;

/**
 * FlashSettings protobuf message.
 * Field names are resolved reflectively from the message info and keep their short form.
 */
public final class FlashSettings extends lhq<FlashSettings, MessageBuilder2>
    implements lja {

  /**
   * Default static instance
   */
  public static final FlashSettings DEFAULT_INSTANCE;

  public int a;

  public boolean b;

  public boolean c;

  public boolean d;

  public int e;

  public int f;

  public boolean g;

  public int h;

  public int i;

  public boolean j;

  public boolean k;

  private FlashSettings() {}

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", "", "", "", FlashSettingsPrimaryEnum.internalGetVerifier(), "",
              FlashSettingsSecondaryEnum.internalGetVerifier(), "", "", FlashSettingsTertiaryEnum.VERIFIER,
              "", "", ""};
          return z(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new FlashSettings();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (FlashSettings.class) {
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

  private static volatile ljf<FlashSettings> PARSER;

  static {
    FlashSettings instance = new FlashSettings();
    DEFAULT_INSTANCE = instance;
    lhq.H(FlashSettings.class, instance);
  }
}
