package unnamed;

/** The two paragraph lists of a {@link TranslationResponse}, as immutable lists. */
public final class TranslationResults {
  private TranslationResults() {}

  public static FrameStoreHandle<TranslatedParagraph> translatedParagraphs(TranslationResponse response) {
    return FrameStoreHandle.copyOf(response.translatedParagraphs);
  }

  public static FrameStoreHandle<OcrParagraph> ocrParagraphs(TranslationResponse response) {
    return FrameStoreHandle.copyOf(response.ocrParagraphs);
  }
}
