package unnamed;

/**
 * What every read-aloud request of a player is made with: the device flags 26 and 27, a message,
 * a list of strings, the text mode and the device flag 34. It keeps what it is built with.
 */
public final class SpeakrRequestConfig {
  public final int device26;
  public final int device27;
  public final PlainIntMessage message;
  public final kez<String> strings;
  public final TextMode textMode;
  public final boolean device34;

  public SpeakrRequestConfig(int device26, int device27, PlainIntMessage message, kez<String> strings,
      TextMode textMode, boolean device34) {
    this.device26 = device26;
    this.device27 = device27;
    this.message = message;
    this.strings = strings;
    this.textMode = textMode;
    this.device34 = device34;
  }
}
