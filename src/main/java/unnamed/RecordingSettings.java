/*
 * Proto-style message holding the saved back and front CamcorderStatus2 entries;
 * ProfilesToProtoFunction writes it and RecordingProfileFunction reads it, where a null status
 * means nothing was saved for that facing.
 */
package unnamed;

public final class RecordingSettings extends lhq<RecordingSettings, MessageBuilder2> implements lja {
  public CamcorderStatus2 backStatus;
  public CamcorderStatus2 frontStatus;
  public static final RecordingSettings DEFAULT_INSTANCE;
  private static volatile ljf<RecordingSettings> parser;

  private RecordingSettings() {}

  @Override
  protected final java.lang.Object a(int i, java.lang.Object s) {
    // Dispatches on i - 1: 0 returns 1, 3 returns a new empty message, 4 returns a builder, 5
    // returns the default instance and 6 returns the lazily built parser. Other values return
    // null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", ""};
        return lhq.z(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new RecordingSettings();
      case 4:
        return new MessageBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the class creates the parser once; the volatile field
        // publishes it to other threads.
        ljf<RecordingSettings> parser2 = parser;
        if (parser2 == null) {
          synchronized (RecordingSettings.class) {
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
    // The default instance is created when the class loads and registered through lhq.H.
    RecordingSettings recordingSettings = new RecordingSettings();
    DEFAULT_INSTANCE = recordingSettings;
    lhq.H(RecordingSettings.class, recordingSettings);
  }

}
