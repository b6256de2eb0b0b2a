package unnamed;

/** A language that the text-to-speech player can read, by its code. */
public final class SupportedLanguage {
  public final String languageCode;

  public SupportedLanguage(String languageCode) {
    this.languageCode = languageCode;
  }
}
