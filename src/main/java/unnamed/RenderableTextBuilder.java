/*
 * Turns a translation response into renderable text: translated paragraphs are paired by index
 * with OCR paragraphs, and each pair is either kept as source text when the status says the
 * language is the same, or laid out anew. Layout builds a rotated box per OCR line from its
 * geometry, scales it to the image, fits the translated line's text into it with a shared text
 * measurer, and places each word along the line from its start edge, the right edge for
 * right-to-left languages. The resulting paragraphs then feed the start word position map, and the
 * translation statuses are collected in translation order.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Size;

import java.util.Locale;
import java.util.stream.Collectors;

/** Builds the {@link RenderableParagraph}s of a {@link TranslationResponse}. */
public final class RenderableTextBuilder {
  /**
   * Shared by every call; each layout reads its paint and bounds right after calling measure, so
   * those values belong to the latest measure call.
   */
  private static final TextMeasurerProvider textMeasurer = new TextMeasurerProvider();

  /** Build a {@link RenderableText}. */
  public static RenderableText toRenderableText(
      TranslationResponse translatedTextBlock, Size imageSize) {
    FrameStoreHandle<TranslatedParagraph> translations =
        TranslationResults.translatedParagraphs(translatedTextBlock);
    FrameStoreHandle<OcrParagraph> ocrParagraphs =
        TranslationResults.ocrParagraphs(translatedTextBlock);
    // Paragraph i of each list is paired below, so there must be at least as many OCR paragraphs
    // as translations; extra OCR paragraphs are ignored.
    kbg.f(ocrParagraphs.size() >= translations.size(),
        "The OCR text has fewer paragraphs than the translated text.");
    keu result = FrameStoreHandle.builder();
    for (int i = 0; i < translations.size(); i++) {
      TranslatedParagraph translation = translations.get(i);
      OcrParagraph ocrParagraph = ocrParagraphs.get(i);

      TranslationStatusCode original = TranslationStatusCode.SAME_LANGUAGE;
      TranslationStatus translationStatus = translation.translationStatus;
      // A missing status falls back to the default instance, and a status number with no known
      // code becomes UNKNOWN, so only an explicit same-language status skips layout.
      if (translationStatus == null) {
        translationStatus = TranslationStatus.DEFAULT_INSTANCE;
      }
      TranslationStatusCode detected = TranslationStatusCode.forNumber(translationStatus.status);
      if (detected == null) {
        detected = TranslationStatusCode.UNKNOWN;
      }

      // Same-language paragraphs keep the OCR layout with the source text; all others get a new
      // layout from buildParagraph.
      result.add(original.equals(detected)
          ? LensUtils2.convertResponse(ocrParagraph, translation.source)
          : buildParagraph(
              ocrParagraph, translation, imageSize));
    }
    ParagraphResultBuilder builder = RenderableText.empty();
    builder.setRenderableParagraphs(result.build());
    // Built from the same finished paragraph list that was just set, so the positions match the
    // stored paragraphs.
    builder.startWordPositionMap = LensUtils2.buildTextAndOffsets(result.build());
    // One status per translated paragraph, in translation order, so the list lines up index for
    // index with the paragraph list.
    builder.setTranslationStatuses((kez<TranslationStatus>)
        translations.stream().map(ProtoConverter.translatedParagraphBodyConverter)
            .collect(Collectors.collectingAndThen(Collectors.toCollection(CollectionSupplier.BYTE_2D),
                ProtoConverter.copyToImmutableList)));
    return builder.build();
  }

  /**
   * Lays out one translated paragraph over its OCR paragraph's lines, producing one rendered line
   * per OCR line whether or not a translated line exists for it.
   */
  private static RenderableParagraph buildParagraph(
      OcrParagraph ocrParagraph, TranslatedParagraph translation, Size imageSize) {
    keu boxListBuilder = FrameStoreHandle.builder();
    // Each OCR line becomes an unscaled box centered on its geometry; for example left 10, top 5,
    // width 40, height 20 gives center (30, 15). Missing geometry uses the default instance.
    for (OcrLine word : ocrParagraph.lines) {
      OcrGeometry geometry = word.geometry;
      if (geometry == null) {
        geometry = OcrGeometry.DEFAULT_INSTANCE;
      }
      float rotatedCenterX = geometry.left + geometry.width / 2.0F;
      float rotatedCenterY = geometry.top + geometry.height / 2.0F;
      // Each write below first copies the message if the builder was already built, so a built
      // message is never changed in place; the same guard recurs throughout.
      MessageBuilder2 builder = RotatedBox.DEFAULT_INSTANCE.m();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      RotatedBox box = (RotatedBox) builder.instance;
      // Each field write is paired with a bit: 1 center x, 2 center y, 4 width, 8 height, 16
      // rotation, 32 coordinate type.
      int i = box.presenceBits | 1;
      box.presenceBits = i;
      box.centerX = rotatedCenterX;
      box.presenceBits = i | 2;
      box.centerY = rotatedCenterY;
      float f = geometry.width;
      box.presenceBits |= 4;
      box.width = f;
      float f2 = geometry.height;
      box.presenceBits |= 8;
      box.height = f2;
      // Geometry rotation is in degrees while boxes store radians, so 90 degrees becomes about
      // 1.5708.
      float radians = (float) Math.toRadians(geometry.rotationDegrees);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      RotatedBox aabbBox = (RotatedBox) builder.instance;
      aabbBox.presenceBits |= 16;
      aabbBox.rotation = radians;
      // Coordinate type 1 is set on these per-line boxes, while the word and line boxes built
      // later use 2.
      aabbBox.coordinateType = 1;
      aabbBox.presenceBits |= 32;
      boxListBuilder.add((RotatedBox) builder.build());
    }
    WritingDirection direction;
    // The translation's own writing direction wins when its bit 0x20 is set; otherwise the OCR
    // paragraph's is used, and unknown numbers fall back to left-to-right. This value only decides
    // vertical layout below.
    if ((translation.presenceBits & 0x20) != 0) {
      direction = WritingDirection.forNumber(translation.writingDirection);
      if (direction == null) {
        direction = WritingDirection.DEFAULT_WRITING_DIRECTION_LEFT_TO_RIGHT;
      }
    } else {
      direction = WritingDirection.forNumber(ocrParagraph.writingDirection);
      if (direction == null) {
        direction = WritingDirection.DEFAULT_WRITING_DIRECTION_LEFT_TO_RIGHT;
      }
    }
    FrameStoreHandle<RotatedBox> boxList = boxListBuilder.build();

    MessageBuilder2 builder = RenderableParagraph.DEFAULT_INSTANCE.m();
    int lensTextAlignment = TextAlignments.forNumber(translation.alignment);

    // An alignment code of 0 is treated as 2 and code 1 is rejected; the stored alignment is the
    // code minus 2, so code 3 stores 1.
    if (lensTextAlignment == 0) {
      lensTextAlignment = 2;
    }
    int ldiff = lensTextAlignment - 2;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    RenderableParagraph paragraph = (RenderableParagraph) builder.instance;
    if (lensTextAlignment == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    paragraph.alignment = ldiff;
    // The paragraph text is the whole translated text; each line later takes a substring of it by
    // offsets.
    String translatedTextConcat = translation.translatedText;
    RenderableParagraph textParagraph = (RenderableParagraph) builder.instance;
    String str = translatedTextConcat;
    str.getClass();
    textParagraph.text = str;
    // Language code and status are copied only when their presence bits are set, so absent fields
    // stay at their defaults.
    if ((translation.presenceBits & 2) != 0) {
      String languageCode = translation.languageCode;
      RenderableParagraph paragraph2 = (RenderableParagraph) builder.instance;
      languageCode.getClass();
      paragraph2.languageCode = languageCode;
    }
    TranslationStatus paragraphTranslationStatus = translation.translationStatus;
    if (paragraphTranslationStatus == null) {
      paragraphTranslationStatus = TranslationStatus.DEFAULT_INSTANCE;
    }
    if ((paragraphTranslationStatus.presenceBits & 1) != 0) {
      TranslationStatus translationStatus = translation.translationStatus;
      if (translationStatus == null) {
        translationStatus = TranslationStatus.DEFAULT_INSTANCE;
      }
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      RenderableParagraph statusParagraph = (RenderableParagraph) builder.instance;
      translationStatus.getClass();
      statusParagraph.translationStatus = translationStatus;
    }

    // The stored writing direction comes from the language's locale, not from the direction above:
    // a layout direction of 1 means right-to-left and anything else left-to-right. This also
    // decides which edge words start from.
    int inferredLangAlignment = LayoutDirections.fromLocale(Locale.forLanguageTag(translation.languageCode));
    WritingDirection inferredDirection = inferredLangAlignment == 1
      ? WritingDirection.WRITING_DIRECTION_RIGHT_TO_LEFT
      : WritingDirection.DEFAULT_WRITING_DIRECTION_LEFT_TO_RIGHT;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((RenderableParagraph) builder.instance).writingDirection = inferredDirection.number;

    // Iterates over OCR lines, not translated lines: translated line i is paired with OCR box i,
    // and boxes without one get a line holding only a box.
    for (int wordIndex = 0; wordIndex < boxList.size(); wordIndex++) {
      TranslatedLine translatedWord = wordIndex < translation.lines.size() ? translation.lines.get(wordIndex) : null;
      TextMeasurer measurer = textMeasurer.measurer;

      RotatedBox box = boxList.get(wordIndex);
      String translatedNormalizedWord = translatedTextConcat;
      // Recomputed per line with the same 0-to-2 fallback; only the values 3 and 4 move the text
      // anchor.
      int wordAlignment = TextAlignments.forNumber(translation.alignment);
      if (wordAlignment == 0) {
        wordAlignment = 2;
      }

      // Boxes are scaled to the image before any measurement, so every size fitted below is
      // compared against the scaled box.
      box = RotatedBoxes.scaleToImage(box, imageSize);

      boolean isVertical = direction.equals(WritingDirection.WRITING_DIRECTION_TOP_TO_BOTTOM);
      if (isVertical) {
        /* Turn the box by a quarter and swap its width and height. */
        MessageBuilder2 vBbuilder = (MessageBuilder2) box.I(5);
        vBbuilder.mergeFrom(box);
        // A 100 by 20 box becomes 20 by 100, rotated by a further pi/2 radians.
        float verticalRotation = box.rotation + 1.5707964F;
        if (vBbuilder.isBuilt) {
          vBbuilder.copyOnWrite();
          vBbuilder.isBuilt = false;
        }
        RotatedBox verticalBox = (RotatedBox) vBbuilder.instance;
        int rotationBits = verticalBox.presenceBits |= 16;
        verticalBox.rotation = verticalRotation;
        float swappedWidth = box.height;
        int widthBits = verticalBox.presenceBits = rotationBits | 4;
        verticalBox.width = swappedWidth;
        float swappedHeight = box.width;
        verticalBox.presenceBits = widthBits | 8;
        verticalBox.height = swappedHeight;
        box = (RotatedBox) vBbuilder.build();
      }
      boolean isRtl = inferredDirection.equals(WritingDirection.WRITING_DIRECTION_RIGHT_TO_LEFT);

      MessageBuilder2 paragraphBuilder = RenderableLine.DEFAULT_INSTANCE.m();
      if (paragraphBuilder.isBuilt) {
        paragraphBuilder.copyOnWrite();
        paragraphBuilder.isBuilt = false;
      }
      RenderableLine line = (RenderableLine) paragraphBuilder.instance;
      box.getClass();
      line.box = box;

      RenderableLine renderedLine;
      if (translatedWord == null) {
        renderedLine = (RenderableLine) paragraphBuilder.build();
      } else {
        // Line offsets index into the whole translated paragraph text; offsets beyond it make
        // substring throw.
        String wordText = translatedNormalizedWord.substring(translatedWord.start, translatedWord.end);
        if (paragraphBuilder.isBuilt) {
          paragraphBuilder.copyOnWrite();
          paragraphBuilder.isBuilt = false;
        }
        RenderableLine textLine = (RenderableLine) paragraphBuilder.instance;
        wordText.getClass();
        textLine.text = wordText;

        // Fits the text into the box: start with the box height as text size, shrink by the ratio
        // if the font's line height is too tall, then shrink again if the measured width
        // overflows. For a 100 by 20 box with a line height of 25, the size becomes 20 × 20 / 25 =
        // 16; if the text then measures 125 wide, it becomes 16 × 100 / 125 = 12.8.
        RectF expectedRectSize = RotatedBoxes.toRectF(box);
        float expectedWidth = expectedRectSize.width();
        float expectedHeight = expectedRectSize.height();
        measurer.measure(expectedHeight, wordText);
        float measuredHeight =
            measurer.paint.descent() - measurer.paint.ascent();
        if (measuredHeight > expectedHeight) {
          expectedHeight *= (expectedHeight / measuredHeight);
          measurer.measure(expectedHeight, wordText);
        }
        float actualWidth = measurer.bounds.width();
        if (actualWidth > expectedWidth) {
          expectedHeight *= (expectedWidth / actualWidth);
          measurer.measure(expectedHeight, wordText);
        }
        MessageBuilder2 transformBuilder = TextLayout.DEFAULT_INSTANCE.m();
        if (transformBuilder.isBuilt) {
          transformBuilder.copyOnWrite();
          transformBuilder.isBuilt = false;
        }
        TextLayout transform = (TextLayout) transformBuilder.instance;
        box.getClass();
        transform.box = box;
        LineStyle style = translatedWord.style;
        if (style == null) {
          style = LineStyle.DEFAULT_INSTANCE;
        }
        if (transformBuilder.isBuilt) {
          transformBuilder.copyOnWrite();
          transformBuilder.isBuilt = false;
        }
        TextLayout transform2 = (TextLayout) transformBuilder.instance;
        style.getClass();
        transform2.style = style;
        // The word widths below are measured with the paint as left by the last measure call at
        // this fitted size.
        transform2.textSize = expectedHeight;
        float anchorX = 0;
        Paint paint = measurer.paint;
        // Anchor x is 0 for the default alignment, the full box width for alignment 3 and half the
        // width for alignment 4.
        switch (wordAlignment - 2) {
          case 1:
            anchorX = expectedRectSize.width();
            break;
          case 2:
            anchorX = expectedRectSize.width() / 2f;
            break;
        }
        float descent = paint.descent();
        float ascent = paint.ascent();
        // Centers the font's line height vertically and offsets by the negative ascent to get a
        // baseline; for height 30, ascent −10 and descent 4 this gives (30 − 14) / 2 + 10 = 18.
        float anchorY = (expectedRectSize.height() - (descent - ascent)) / 2 - paint.ascent();
        MessageBuilder2 anchorBuilder = TextAnchor.DEFAULT_INSTANCE.m();
        if (anchorBuilder.isBuilt) {
          anchorBuilder.copyOnWrite();
          anchorBuilder.isBuilt = false;
        }
        TextAnchor anchor = (TextAnchor) anchorBuilder.instance;
        anchor.x = anchorX;
        anchor.y = anchorY;
        TextAnchor transformAnchor = (TextAnchor) anchorBuilder.build();
        if (transformBuilder.isBuilt) {
          transformBuilder.copyOnWrite();
          transformBuilder.isBuilt = false;
        }
        TextLayout transform3 = (TextLayout) transformBuilder.instance;
        transformAnchor.getClass();
        transform3.anchor = transformAnchor;
        if (paragraphBuilder.isBuilt) {
          paragraphBuilder.copyOnWrite();
          paragraphBuilder.isBuilt = false;
        }
        RenderableLine layoutLine = (RenderableLine) paragraphBuilder.instance;
        TextLayout layout = (TextLayout) transformBuilder.build();
        layout.getClass();
        layoutLine.layout = layout;
        // Words are placed in the unrotated box from its left edge, or its right edge for
        // right-to-left text, moving hStart by each word's advance.
        float lineStart = isRtl ? expectedRectSize.right : expectedRectSize.left;
        float hStart = lineStart;
        for (int gi = 0; gi < translatedWord.words.size(); ++gi) {
          TranslatedWord glyph = translatedWord.words.get(gi);

          // Word offsets are absolute in the paragraph text; subtracting the line start makes them
          // relative to wordText.
          int startIndex = (glyph.start - translatedWord.start);
          int endIndex = (glyph.end - translatedWord.start);

          float advance = measurer.paint.measureText(wordText, startIndex, endIndex);

          String spacingText;
          float spacedAdvance;
          // For all but the last word, the separator is the text between this word's end and the
          // next word's start, and the advance grows to cover it when there is a gap; adjacent
          // words get an empty separator and the plain advance.
          if (gi < translatedWord.words.size() - 1) {
            TranslatedWord nextGlyph = translatedWord.words.get(gi + 1);
            int nextStartIndex = (nextGlyph.start - translatedWord.start);

            String text;
            if (endIndex < nextStartIndex) {
              /* Advance also spaces if the next glyph is separated */
              spacedAdvance = measurer.paint.measureText(wordText, startIndex, nextStartIndex);
              text = translatedNormalizedWord.substring(translatedWord.start + endIndex, translatedWord.start + nextStartIndex);
            } else {
              spacedAdvance = advance;
              text = translatedNormalizedWord.substring(translatedWord.start + endIndex, translatedWord.start + nextStartIndex);
            }
            spacingText = text;
          } else {
            spacingText = "";
            spacedAdvance = advance;
          }

          // The word center sits half an advance past hStart in the reading direction, on the
          // box's center line, and is then rotated about the box center by the box rotation so it
          // lands on the tilted line.
          float centerX = hStart + (isRtl ? -advance : advance) / 2;

          PointF rotatedCenter = new PointF(centerX, box.centerY);
          PointF center = Rotations.rotatePoint(box.centerX, box.centerY, box.rotation, rotatedCenter);

          MessageBuilder2 glyphBuilder = RenderableWord.DEFAULT_INSTANCE.m();
          String text = translatedNormalizedWord.substring(glyph.start, glyph.end);
          if (glyphBuilder.isBuilt) {
            glyphBuilder.copyOnWrite();
            glyphBuilder.isBuilt = false;
          }
          RenderableWord textWord = (RenderableWord) glyphBuilder.instance;
          text.getClass();
          textWord.text = text;

          MessageBuilder2 wordBoxBuilder = RotatedBox.DEFAULT_INSTANCE.m();
          float glyphRotation = box.rotation;
          if (wordBoxBuilder.isBuilt) {
            wordBoxBuilder.copyOnWrite();
            wordBoxBuilder.isBuilt = false;
          }
          RotatedBox rotationBox = (RotatedBox) wordBoxBuilder.instance;
          rotationBox.presenceBits |= 16;
          rotationBox.rotation = glyphRotation;
          rotationBox.coordinateType = 2;
          rotationBox.presenceBits |= 32;
          // Each word box uses the whole line's measured text height, not a per-word height, and
          // its own advance as width.
          float advanceHeight = measurer.bounds.height();
          if (wordBoxBuilder.isBuilt) {
            wordBoxBuilder.copyOnWrite();
            wordBoxBuilder.isBuilt = false;
          }
          RotatedBox sizeBox = (RotatedBox) wordBoxBuilder.instance;
          sizeBox.presenceBits |= 8;
          sizeBox.height = advanceHeight;
          sizeBox.presenceBits |= 4;
          sizeBox.width = advance;
          float glyphCenterX = center.x;
          if (wordBoxBuilder.isBuilt) {
            wordBoxBuilder.copyOnWrite();
            wordBoxBuilder.isBuilt = false;
          }
          RotatedBox xBox = (RotatedBox) wordBoxBuilder.instance;
          xBox.presenceBits |= 1;
          xBox.centerX = glyphCenterX;
          float glyphCenterY = center.y;
          if (wordBoxBuilder.isBuilt) {
            wordBoxBuilder.copyOnWrite();
            wordBoxBuilder.isBuilt = false;
          }
          RotatedBox yBox = (RotatedBox) wordBoxBuilder.instance;
          yBox.presenceBits |= 2;
          yBox.centerY = glyphCenterY;
          if (glyphBuilder.isBuilt) {
            glyphBuilder.copyOnWrite();
            glyphBuilder.isBuilt = false;
          }
          RenderableWord boxWord = (RenderableWord) glyphBuilder.instance;
          RotatedBox box2 = (RotatedBox) wordBoxBuilder.build();
          box2.getClass();
          boxWord.box = box2;

          if (glyphBuilder.isBuilt) {
            glyphBuilder.copyOnWrite();
            glyphBuilder.isBuilt = false;
          }
          RenderableWord spacingWord = (RenderableWord) glyphBuilder.instance;
          spacingText.getClass();
          spacingWord.separator = spacingText;
          // start and end stay absolute offsets into the paragraph text.
          spacingWord.start = glyph.start;
          spacingWord.end = glyph.end;

          if (paragraphBuilder.isBuilt) {
            paragraphBuilder.copyOnWrite();
            paragraphBuilder.isBuilt = false;
          }
          RenderableLine wordsLine = (RenderableLine) paragraphBuilder.instance;
          RenderableWord glyphResult = (RenderableWord) glyphBuilder.build();
          glyphResult.getClass();
          wordsLine.ensureWordsIsMutable();
          wordsLine.words.add(glyphResult);

          // The last word advances only by its own width, so hStart ends at the far edge of the
          // last word's glyphs, which fixes the line box width below.
          if (gi + 1 == translatedWord.words.size()) {
            hStart += isRtl ? -advance : advance;
          } else {
            hStart += isRtl ? -spacedAdvance : spacedAdvance;
          }
        }

        /* Line box spanning the laid-out words, with the line's rotation. */
        MessageBuilder2 pBoxBuilder = RotatedBox.DEFAULT_INSTANCE.m();
        float glyphRotation = box.rotation;
        // For a line starting at 10 whose words end at hStart 90, the line box is centered at x 50
        // with width 80 before rotation; it replaces the scaled OCR box set on the line earlier.
        float centerX = (lineStart + hStart) / 2f;
        float centerY = box.centerY;
        float wordWidth = Math.abs(hStart - lineStart);
        float wordHeight = measurer.bounds.height();
        PointF rotatedCenter = new PointF(centerX, centerY);
        PointF center = Rotations.rotatePoint(box.centerX, box.centerY, box.rotation, rotatedCenter);
        if (pBoxBuilder.isBuilt) {
          pBoxBuilder.copyOnWrite();
          pBoxBuilder.isBuilt = false;
        }
        RotatedBox xBox = (RotatedBox) pBoxBuilder.instance;
        xBox.presenceBits |= 1;
        xBox.centerX = center.x;
        if (pBoxBuilder.isBuilt) {
          pBoxBuilder.copyOnWrite();
          pBoxBuilder.isBuilt = false;
        }
        RotatedBox yBox = (RotatedBox) pBoxBuilder.instance;
        yBox.presenceBits |= 2;
        yBox.centerY = center.y;
        if (pBoxBuilder.isBuilt) {
          pBoxBuilder.copyOnWrite();
          pBoxBuilder.isBuilt = false;
        }
        RotatedBox rotationBox = (RotatedBox) pBoxBuilder.instance;
        rotationBox.presenceBits |= 16;
        rotationBox.rotation = glyphRotation;
        rotationBox.coordinateType = 2;
        rotationBox.presenceBits |= 32;
        if (pBoxBuilder.isBuilt) {
          pBoxBuilder.copyOnWrite();
          pBoxBuilder.isBuilt = false;
        }
        RotatedBox widthBox = (RotatedBox) pBoxBuilder.instance;
        widthBox.presenceBits |= 4;
        widthBox.width = wordWidth;
        if (pBoxBuilder.isBuilt) {
          pBoxBuilder.copyOnWrite();
          pBoxBuilder.isBuilt = false;
        }
        RotatedBox heightBox = (RotatedBox) pBoxBuilder.instance;
        heightBox.presenceBits |= 8;
        heightBox.height = wordHeight;
        if (paragraphBuilder.isBuilt) {
          paragraphBuilder.copyOnWrite();
          paragraphBuilder.isBuilt = false;
        }
        RenderableLine boxLine = (RenderableLine) paragraphBuilder.instance;
        RotatedBox pBox = (RotatedBox) pBoxBuilder.build();
        pBox.getClass();
        boxLine.box = pBox;

        renderedLine = (RenderableLine) paragraphBuilder.build();
      }

      ((RenderableParagraph) builder.instance).addLine(renderedLine);
    }
    return (RenderableParagraph) builder.build();
  }
}
