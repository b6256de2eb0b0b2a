/*
 * Static helpers for the OCR text model that share no state. convertResponse turns an OcrParagraph
 * into a RenderableParagraph with boxes, separators and joined text. filterSegments applies a word
 * filter to each paragraph of a RenderableText and rebuilds its word index through
 * buildTextAndOffsets, which keys every word by its character offset in the text the paragraphs
 * form. errorCode maps a failure to a small number, and fieldOfView computes a camera angle.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.stream.Collectors;

/** Lens utils */
public final class LensUtils2 {

  public LensUtils2() {
    // The constructor only creates a LensTextHelper and keeps no reference to it.
    new LensTextHelper();
  }

  /** Returns the error code associated with the given exception. */
  public static int errorCode(Throwable exception) {
    // Only one level of kou wrapping is removed; if that cause is null or of another type, the
    // result falls through to 3.
    if (exception instanceof kou) {
      exception = exception.getCause();
    }
    if (exception instanceof TimeoutException) {
      return 5;
    }
    if (exception instanceof CancellationException) {
      return 2;
    }
    // LensErrorCodes.fromRpcCode translates a FailureException from the numeric value of its
    // status code.
    if (exception instanceof FailureException) {
      return LensErrorCodes.fromRpcCode(((FailureException) exception).error.code.value);
    }
    return 3;
  }

  /** Returns a RenderableText filtered with the supplied filter. */
  public static RenderableText filterSegments(RenderableText text, Function<RenderableWord, Boolean> filter) {
    ParagraphResultBuilder builder = new ParagraphResultBuilder(text);
    // Each paragraph is rewritten through RenderableTextFilter, and only paragraphs that pass
    // LensPredicate.hasLines are kept, in order.
    kez<RenderableParagraph> segments =
        kez.p(
            text.renderableParagraphs
                .stream()
                .map(new RenderableTextFilter(filter))
                .filter(LensPredicate.hasLines)
                .iterator());
    builder.setRenderableParagraphs(segments);
    // Offsets are rebuilt from the filtered list, so the map's indices refer to the kept
    // paragraphs, not the input ones.
    builder.startWordPositionMap = buildTextAndOffsets(segments);
    return builder.build();
  }

  /** Build the text and offsets to build word in word mode */
  public static kfe<Integer, StartWordPosition> buildTextAndOffsets(
      kez<RenderableParagraph> segments) {
    // The text is built only to measure offsets and is then discarded. Paragraphs are joined by a
    // newline, non-empty lines by a space, and words by their own separator except after the last
    // word. For example, paragraph 0 with words "ab" (separator " ") and "cd", then paragraph 1
    // with "ef", gives offsets 0, 3 and 6 in "ab cd\nef".
    StringBuilder segmentTextBuilder = new StringBuilder();
    kfc startWordPositionMapBuilder = kfe.f();
    for (int i = 0; i < segments.size(); i++) {
      RenderableParagraph farSubject = segments.get(i);
      if (i != 0) {
        segmentTextBuilder.append("\n");
      }
      for (int j = 0; j < farSubject.lines.size(); j++) {
        RenderableLine embeddedObjectText = farSubject.lines.get(j);
        // Taken before the line's words are appended, so each word offset in this line is this
        // value plus the length built so far.
        int lineStartIndex = segmentTextBuilder.length();
        String paragraphKey = farSubject.key;
        StringBuilder paragraphBuilder = new StringBuilder();
        for (int k = 0; k < embeddedObjectText.words.size(); k++) {
          RenderableWord wordResult = embeddedObjectText.words.get(k);
          int startIndex = lineStartIndex + paragraphBuilder.length();
          lhk wMessageBuilder2 = StartWordPosition.DEFAULT_INSTANCE.m();
          if (wMessageBuilder2.c) {
            wMessageBuilder2.p();
            wMessageBuilder2.c = false;
          }
          StartWordPosition wPosition = (StartWordPosition) wMessageBuilder2.b;
          wordResult.getClass();
          wPosition.word = wordResult;
          // wordIndex receives the character offset, not the word's position in the line, and text
          // receives the paragraph key.
          wPosition.paragraphIndex = i;
          wPosition.wordIndex = startIndex;
          paragraphKey.getClass();
          wPosition.text = paragraphKey;
          startWordPositionMapBuilder.e(
              Integer.valueOf(startIndex),
              (StartWordPosition) wMessageBuilder2.k());
          paragraphBuilder.append(wordResult.text);
          if (k < embeddedObjectText.words.size() - 1) paragraphBuilder.append(wordResult.separator);
        }
        segmentTextBuilder.append(paragraphBuilder);
        // A line that adds no characters adds no space, and the last line of a paragraph never
        // adds one, so only the newline separates paragraphs.
        if (paragraphBuilder.length() > 0 && j < farSubject.lines.size() - 1) {
          segmentTextBuilder.append(" ");
        }
      }
    }
    return startWordPositionMapBuilder.b();
  }

  /** Joins all texts inside an object into a single string. */
  public static String joinText(RenderableParagraph farSubject) {
    // ProtoConverter.joinTextParts supplies each line's text; results rejected by
    // LensPredicate.isNonEmptyBuilder are dropped, so empty lines add no extra space.
    return (String) farSubject.lines.stream()
        .map(ProtoConverter.joinTextParts)
        .filter(LensPredicate.isNonEmptyBuilder)
        .collect(Collectors.joining(" "));
  }

  /** Converts an {@link OcrParagraph} to a {@link RenderableParagraph} with the given key. */
  public static RenderableParagraph convertResponse(OcrParagraph request, String paragraphKey) {
    lhk paragraphBuilder = RenderableParagraph.DEFAULT_INSTANCE.m();
    if (paragraphBuilder.c) {
      paragraphBuilder.p();
      paragraphBuilder.c = false;
    }
    RenderableParagraph paragraph = (RenderableParagraph) paragraphBuilder.b;
    paragraphKey.getClass();
    paragraph.key = paragraphKey;
    // A writingDirection number that forNumber does not recognise becomes
    // DEFAULT_WRITING_DIRECTION_LEFT_TO_RIGHT instead of failing.
    WritingDirection writingDirection =
        WritingDirection.forNumber(request.writingDirection);
    if (writingDirection == null) {
      writingDirection = WritingDirection.DEFAULT_WRITING_DIRECTION_LEFT_TO_RIGHT;
    }
    if (paragraphBuilder.c) {
      paragraphBuilder.p();
      paragraphBuilder.c = false;
    }
    ((RenderableParagraph) paragraphBuilder.b).writingDirection = writingDirection.number;
    for (OcrLine request2 : request.lines) {
      lhk lineBuilder = RenderableLine.DEFAULT_INSTANCE.m();
      OcrGeometry lineGeometry = request2.geometry;
      // A missing line or word geometry is replaced by OcrGeometry.DEFAULT_INSTANCE, so
      // GeometryConverter.toBoundingBox always receives a non-null value.
      if (lineGeometry == null) {
        lineGeometry = OcrGeometry.DEFAULT_INSTANCE;
      }
      RotatedBox lineBox = GeometryConverter.toBoundingBox(lineGeometry);
      if (lineBuilder.c) {
        lineBuilder.p();
        lineBuilder.c = false;
      }
      RenderableLine line = (RenderableLine) lineBuilder.b;
      lineBox.getClass();
      line.box = lineBox;
      for (OcrWord request3 : request2.words) {
        // Each iteration appends one word, so wordCount is the index of the current word; with
        // three words, lastIndex is 2 and the third word takes the plain space.
        int wordCount = ((RenderableLine) lineBuilder.b).words.size();
        int lastIndex = request2.words.size() - 1;
        // The last word of a line always gets a plain space; others use their own separator if set.
        String s = " ";
        // When bit value 2 of bitField0 is clear, the word's separator field is ignored and a
        // space is used.
        String wordSeparator = (request3.bitField0 & 2) != 0 ? request3.separator : " ";
        if (wordCount != lastIndex) {
          s = wordSeparator;
        }
        lhk wordBuilder = RenderableWord.DEFAULT_INSTANCE.m();
        String str = request3.text;
        if (wordBuilder.c) {
          wordBuilder.p();
          wordBuilder.c = false;
        }
        RenderableWord word = (RenderableWord) wordBuilder.b;
        str.getClass();
        word.text = str;
        s.getClass();
        word.separator = s;
        OcrGeometry request4 = request3.geometry;
        if (request4 == null) {
          request4 = OcrGeometry.DEFAULT_INSTANCE;
        }
        RotatedBox wordBox = GeometryConverter.toBoundingBox(request4);
        if (wordBuilder.c) {
          wordBuilder.p();
          wordBuilder.c = false;
        }
        RenderableWord word2 = (RenderableWord) wordBuilder.b;
        wordBox.getClass();
        word2.box = wordBox;
        RenderableWord builtWord = (RenderableWord) wordBuilder.k();
        if (lineBuilder.c) {
          lineBuilder.p();
          lineBuilder.c = false;
        }
        RenderableLine line2 = (RenderableLine) lineBuilder.b;
        builtWord.getClass();
        line2.ensureWordsIsMutable();
        line2.words.add(builtWord);
      }
      ((RenderableParagraph) paragraphBuilder.b).addLine((RenderableLine) lineBuilder.k());
    }
    // joinText needs a built paragraph, so the paragraph is built once to compute the text and
    // again after text is set.
    String text = joinText((RenderableParagraph) paragraphBuilder.k());
    if (paragraphBuilder.c) {
      paragraphBuilder.p();
      paragraphBuilder.c = false;
    }
    paragraph = (RenderableParagraph) paragraphBuilder.b;
    text.getClass();
    paragraph.text = text;
    return (RenderableParagraph) paragraphBuilder.k();
  }

  /**
   * Returns the diagonal field of view in radians for the given focal length and sensor diagonal,
   * both in the same unit. The math behind this is:
   *
   * <pre>
   * 1. The focal length is the distance between the lens and the image rectangle projected through
   *    the lens to the focal point.
   * 2. fov / 2 = atan(sensor diagonal / (2 * focal length)) (e.g. tan(b / a))
   * 3. 2 * atan(sensor diagonal / (2 * focal length)) [final fov]
   * </pre>
   */
  public static double fieldOfView(float focalLengthMm, double sensorDiagonalMm) {
    kbg.l(
        focalLengthMm > 0,
        "Focal length cannot be zero (%s)",
        focalLengthMm);
    kbg.l(
        sensorDiagonalMm > 0,
        "Diagonal size cannot be zero (%s)",
        sensorDiagonalMm);
    // For focal length 4 and diagonal 8, the ratio is 8 / 8 = 1 and the result is 2 * atan(1) ≈
    // 1.571 radians, a 90 degree view.
    return 2 * Math.atan(sensorDiagonalMm / (2 * focalLengthMm));
  }
}
