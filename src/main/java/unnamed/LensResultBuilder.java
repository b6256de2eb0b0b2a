/*
 * Mutable holder for the five LensResult fields, with no checks.
 */
package unnamed;

public final class LensResultBuilder {
  public LensResponse response;
  public Language targetLanguage;
  public int translationStatus;
  public RenderableText ocrText;
  public RenderableText translatedText;
}
