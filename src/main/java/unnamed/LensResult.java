/*
 * Value object for one finished Lens query: the response, the target language, a translation
 * status code, and optional OCR and translated text. equals and hashCode cover all five fields.
 * The status uses 1 SUCCESS, 2 SAME_LANGUAGE and 3 ERROR, and a status of 0 makes both methods
 * throw.
 */
package unnamed;

public final class LensResult {
  public LensResponse response;
  public Language targetLanguage;
  public int translationStatus;
  public RenderableText ocrText;
  public RenderableText translatedText;

  public LensResult() {}

  public LensResult(LensResponse response, Language targetLanguage, int translationStatus, RenderableText ocrText, RenderableText translatedText) {
    this.response = response;
    this.targetLanguage = targetLanguage;
    this.translationStatus = translationStatus;
    this.ocrText = ocrText;
    this.translatedText = translatedText;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LensResult) {
      LensResult lensResult = (LensResult) o;
      // equals is called on this object's response and targetLanguage, so both must be non-null.
      if (this.response.equals(lensResult.response) && this.targetLanguage.equals(lensResult.targetLanguage)) {
        if (this.translationStatus == 0) {
          // throw null raises a NullPointerException, so a zero status on this object fails equals
          // once the first two fields match.
          throw null;
        }
        if (this.translationStatus == lensResult.translationStatus && (this.ocrText == null ? lensResult.ocrText == null : this.ocrText.equals(lensResult.ocrText)) && (this.translatedText == null ? lensResult.translatedText == null : this.translatedText.equals(lensResult.translatedText))) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int i2 = 0;
    lhq generatedMessage = this.response;
    // S is used as a cached hash. When it is 0 the hash is computed through ljh and written back,
    // so later calls reuse it.
    int i3 = generatedMessage.S;
    if (i3 == 0) {
      i3 = ljh.a.b(generatedMessage).d(generatedMessage);
      generatedMessage.S = i3;
    }
    int i4 = (i3 ^ 1000003) * 1000003;
    lhq generatedMessage2 = this.targetLanguage;
    i3 = generatedMessage2.S;
    if (i3 == 0) {
      i3 = ljh.a.b(generatedMessage2).d(generatedMessage2);
      generatedMessage2.S = i3;
    }
    if (this.translationStatus == 0) {
      throw null;
    }
    i4 = ((i4 ^ i3) * 1000003) ^ this.translationStatus;
    if (this.ocrText == null) {
      i3 = 0;
    } else {
      i3 = this.ocrText.hashCode();
    }
    i4 = (i4 * 1000003) ^ i3;
    if (this.translatedText != null) {
      i2 = this.translatedText.hashCode();
    }
    return (i4 * 1000003) ^ i2;
  }

  @Override
  public String toString() {
    String valueOf = String.valueOf(this.response);
    String valueOf2 = String.valueOf(this.targetLanguage);
    int i = this.translationStatus;
    // Any status outside 1..3 prints as the text null instead of throwing.
    CharSequence charSequence = i != 1 ? i != 2 ? i != 3 ? "null" : "ERROR" : "SAME_LANGUAGE" : "SUCCESS";
    String valueOf3 = String.valueOf(this.ocrText);
    CharSequence valueOf4 = String.valueOf(this.translatedText);
    // 85 is the combined length of the fixed labels, so the builder only grows for the field
    // values.
    String stringBuilder = new StringBuilder((((charSequence.length() + ((85 + valueOf.length()) + valueOf2.length())) + valueOf3.length()) + valueOf4.length()))
        .append("LensResult{response=")
        .append(valueOf).append(", targetLanguage=")
        .append(valueOf2)
        .append(", translationStatus=")
        .append(charSequence)
        .append(", ocrText=")
        .append(valueOf3)
        .append(", translatedText=")
        .append(valueOf4)
        .append("}")
        .toString();
    return stringBuilder;
  }
}
