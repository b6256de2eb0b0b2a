/*
 * Builds a RenderableText from its paragraphs, translation statuses and start-word position map.
 * It can start from an existing RenderableText so that only some of these change. The two setters
 * reject null at once, while build lists every property still null and then throws
 * IllegalStateException.
 */
package unnamed;

public final class ParagraphResultBuilder {
  private FrameStoreHandle renderableParagraphs;
  private FrameStoreHandle translationStatuses;
  /**
   * Public and without a setter, so callers assign it directly; build still requires it.
   */
  public kfe startWordPositionMap;

  public ParagraphResultBuilder() {}

  public ParagraphResultBuilder(RenderableText renderableText) {
    this.renderableParagraphs = renderableText.renderableParagraphs;
    this.translationStatuses = renderableText.translationStatuses;
    this.startWordPositionMap = renderableText.startWordPositionMap;
  }

  public final RenderableText build() {
    String str;
    String str2 = "";
    // For example, a no-arg builder with only the paragraphs set fails with "Missing required
    // properties: translationStatuses startWordPositionMap".
    if (this.renderableParagraphs == null) {
      str2 = String.valueOf("").concat(" renderableParagraphs");
    }
    if (this.translationStatuses == null) {
      str2 = String.valueOf(str2).concat(" translationStatuses");
    }
    if (this.startWordPositionMap == null) {
      str2 = String.valueOf(str2).concat(" startWordPositionMap");
    }
    if (str2.isEmpty()) {
      return new RenderableText(this.renderableParagraphs, this.translationStatuses, this.startWordPositionMap);
    }
    String valueOf = String.valueOf(str2);
    if (valueOf.length() != 0) {
      str = "Missing required properties:".concat(valueOf);
    } else {
      str = new String("Missing required properties:");
    }
    throw new IllegalStateException(str);
  }

  public final void setRenderableParagraphs(kez<RenderableParagraph> renderableParagraphs) {
    if (renderableParagraphs == null) {
      throw new NullPointerException("Null renderableParagraphs");
    }
    this.renderableParagraphs = renderableParagraphs;
  }

  public final void setTranslationStatuses(kez<TranslationStatus> translationStatuses) {
    if (translationStatuses == null) {
      throw new NullPointerException("Null translationStatuses");
    }
    this.translationStatuses = translationStatuses;
  }
}
