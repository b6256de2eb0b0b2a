package unnamed;

/** Checks a language code before it names a voice override: a null code throws NullPointerException. */
public final class leb {
  private leb() {}

  public static String a(String languageCode) {
    if (languageCode == null) {
      throw new NullPointerException("languageCode");
    }
    return languageCode;
  }
}
