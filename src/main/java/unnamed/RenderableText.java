/*
 * Holds the result of rendering a translation: a list of renderable paragraphs, the matching
 * per-paragraph translation statuses, and a map from integer index to start word positions.
 * Instances come from a builder that empty() seeds with two empty lists and an empty map, so
 * callers set only the parts they have. The accessors derive the paragraph texts, the word
 * positions as a list, and whether any paragraph translated successfully, and equality compares
 * all three parts.
 */
package unnamed;

public final class RenderableText {
  public FrameStoreHandle<RenderableParagraph> renderableParagraphs;
  /** Translation statuses for each of the paragraphs that this object represents. */
  public FrameStoreHandle<TranslationStatus> translationStatuses;
  /** Start word positions keyed by an integer index. */
  public kfe<Integer, StartWordPosition> startWordPositionMap;

  public static final int DEFAULT_INDEX = 0;

  public RenderableText() {
  }

  public RenderableText(FrameStoreHandle<RenderableParagraph> renderableParagraphs,
      FrameStoreHandle<TranslationStatus> translationStatuses,
      kfe<Integer, StartWordPosition> startWordPositionMap) {
    this.renderableParagraphs = renderableParagraphs;
    this.translationStatuses = translationStatuses;
    this.startWordPositionMap = startWordPositionMap;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(renderableParagraphs);
    String valueOf2 = String.valueOf(translationStatuses);
    String valueOf3 = String.valueOf(startWordPositionMap);
    // The 82 extra characters are exactly the fixed labels appended below (36 + 22 + 23 + 1), so
    // the buffer never has to grow.
    StringBuilder sb = new StringBuilder(valueOf.length() + 82 + valueOf2.length() + valueOf3.length());
    sb.append("RenderableText{renderableParagraphs=");
    sb.append(valueOf);
    sb.append(", translationStatuses=");
    sb.append(valueOf2);
    sb.append(", startWordPositionMap=");
    sb.append(valueOf3);
    sb.append("}");
    return sb.toString();
  }

  public static ParagraphResultBuilder empty() {
    ParagraphResultBuilder builder = new ParagraphResultBuilder();
    builder.setRenderableParagraphs(FrameStoreHandle.of());
    builder.setTranslationStatuses(FrameStoreHandle.of());
    builder.startWordPositionMap = kfe.EMPTY;
    return builder;
  }

  /** Returns true if any of translationStatuses indicate that the translation succeeded. */
  public final boolean hasTranslationStatus() {
    return translationStatuses.stream().anyMatch(LensPredicate.translationSucceeded);
  }

  public final FrameStoreHandle<String> getParagraphTexts() {
    // Maps each paragraph to its text block content, giving one string per paragraph.
    return (FrameStoreHandle<String>) renderableParagraphs.stream().map(ProtoConverter.textBlockContent).collect(
        FrameStoreHandleCollectors.TO_FRAME_STORE_HANDLE);
  }

  public final FrameStoreHandle<StartWordPosition> getWordPositions() {
    // Copies the map's values into a list; the integer keys are dropped.
    return FrameStoreHandle.copyOf(startWordPositionMap.values());
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof RenderableText) {
      RenderableText renderableText = (RenderableText) obj;
      if (CloseableFactory.listEquals(renderableParagraphs, renderableText.renderableParagraphs) && CloseableFactory.listEquals(translationStatuses, renderableText.translationStatuses)) {
        if (Objects2.equal(startWordPositionMap, renderableText.startWordPositionMap)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the three field hashes with the constant 1000003, in field order; unlike equals, it
    // dereferences every field, so all three must be set.
    return ((((renderableParagraphs.hashCode() ^ 1000003) * 1000003) ^ translationStatuses.hashCode()) * 1000003) ^ startWordPositionMap.hashCode();
  }

  static {
    // Builds one empty instance when the class loads and discards it.
    empty().build();
  }
}
