/*
 * Defines a flat message of a bits int, four further ints and six booleans, with a serving the
 * runtime its default instance, new instances, builders and a single lazily made parser.
 */
package unnamed;

/**
 * FlashSettings protobuf message.
 * The runtime reads and writes the fields in their declared order.
 */
public final class FlashSettings extends lhq<FlashSettings, MessageBuilder2>
    implements lja {

  /**
   * Default static instance
   */
  public static final FlashSettings DEFAULT_INSTANCE;

  public int bits;

  public boolean flash;

  public boolean torch;

  public boolean redEye;

  public int zoomSteps;

  public int burst;

  public boolean raw;

  public int timeoutMs;

  public int retries;

  public boolean mirror;

  public boolean shutterSound;

  private FlashSettings() {}

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          // Fourteen entries: eleven empty strings, the same count as the declared fields, with
          // the CameraMode, StorageMode and CameraFacing value verifiers placed between them in
          // that order.
          Object[] objects = {"", "", "", "", "", CameraMode.getValueVerifier(), "",
              StorageMode.getValueVerifier(), "", "", CameraFacing.getValueVerifier(),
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
          // Reads the volatile PARSER once without locking; only when it is null does the thread
          // lock the class and check again, so at most one DefaultParser is ever stored.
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
