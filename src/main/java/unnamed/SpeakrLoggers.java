package unnamed;

/** The logger of the read-aloud player's setup. */
public final class SpeakrLoggers {
  public static final Logger2 logger =
      Logger2.forClassName("com/google/android/libraries/lens/common/speakr/ParseVoiceFlags");

  private SpeakrLoggers() {}
}
