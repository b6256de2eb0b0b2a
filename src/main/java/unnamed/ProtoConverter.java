/*
 * Bundles many unrelated one-argument conversions into one Function type. Each constructor takes a
 * typed null only to select an overload and store a kind code, and apply switches on that code.
 * Callers reach them through the shared static instances. Cases 11, 12 and 14 mutate and return
 * the object passed in; the others return a derived value. Codes do not follow declaration order,
 * so a new conversion needs an unused code, its own overload and a case.
 */
package unnamed;

import android.net.Uri;
import android.util.Range;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Optional;
import java.util.function.Function;

public final class ProtoConverter
    implements Function {
  public static final ProtoConverter wrapOptional =
      new ProtoConverter();

  /**
   * Assigned only in the constructors, so each shared instance always takes the same branch.
   */
  private int kind = 0;

  private ProtoConverter() { }

  public static final ProtoConverter durationFromMillis =
    new ProtoConverter((byte[]) null);
  public static final ProtoConverter lensStatusMessageOf =
    new ProtoConverter((byte[]) null, (byte[]) null);
  public static final ProtoConverter copyToImmutableList =
    new ProtoConverter((char[]) null, (byte[]) null);
  public static final ProtoConverter ofNullableCaptureData =
    new ProtoConverter((char[]) null);
  public static final ProtoConverter buildRequest =
    new ProtoConverter((short[]) null);
  public static final ProtoConverter unwrapCaptureData =
    new ProtoConverter((int[]) null);
  public static final ProtoConverter videoLocation =
    new ProtoConverter((boolean[]) null);
  public static final ProtoConverter rangeUpper =
    new ProtoConverter((float[]) null);
  public static final ProtoConverter toShapeState =
    new ProtoConverter((byte[][]) null);
  public static final ProtoConverter componentOf =
    new ProtoConverter((char[][]) null);
  public static final ProtoConverter imageUri =
    new ProtoConverter((short[][]) null);
  public static final ProtoConverter millisToDuration =
    new ProtoConverter((int[][]) null);
  public static final ProtoConverter loadedWithTranslateToggle =
    new ProtoConverter((boolean[][]) null);
  public static final ProtoConverter loaded =
    new ProtoConverter((float[][]) null);
  public static final ProtoConverter lensStatusOf =
    new ProtoConverter((byte[][][]) null);
  public static final ProtoConverter textBlockContent =
    new ProtoConverter((short[][][]) null);
  public static final ProtoConverter textBlockTypeOf =
    new ProtoConverter((int[][][]) null);
  public static final ProtoConverter streamRuns =
    new ProtoConverter((boolean[][][]) null);
  public static final ProtoConverter joinTextParts =
    new ProtoConverter((float[][][]) null);
  public static final ProtoConverter URI_CONVERTER =
    new ProtoConverter((long[]) null);
  public static final ProtoConverter translatedParagraphBodyConverter =
    new ProtoConverter((long[][]) null);

  private ProtoConverter(byte[] dummy) {
    kind = 1;
  }

  private ProtoConverter(long[] dummy) {
    kind = 21;
  }

  private ProtoConverter(long[][] dummy) {
    kind = 22;
  }

  private ProtoConverter(byte[] dummy, byte[] dummy2) {
    kind = 19;
  }

  private ProtoConverter(char[] dummy) {
    kind = 2;
  }

  private ProtoConverter(char[] dummy, byte[] dummy2) {
    kind = 20;
  }

  private ProtoConverter(float[] dummy) {
    kind = 6;
  }

  private ProtoConverter(int[] dummy) {
    kind = 4;
  }

  private ProtoConverter(short[] dummy) {
    kind = 3;
  }

  private ProtoConverter(boolean[] dummy) {
    kind = 5;
  }

  private ProtoConverter(byte[][] dummy) {
    kind = 7;
  }

  private ProtoConverter(char[][] dummy) {
    kind = 8;
  }

  private ProtoConverter(float[][] dummy) {
    kind = 12;
  }

  private ProtoConverter(int[][] dummy) {
    kind = 10;
  }

  private ProtoConverter(short[][] dummy) {
    kind = 9;
  }

  private ProtoConverter(boolean[][] dummy) {
    kind = 11;
  }

  private ProtoConverter(byte[][][] dummy) {
    kind = 13;
  }

  public ProtoConverter(char[][][] dummy) {
    kind = 14;
  }

  private ProtoConverter(float[][][] dummy) {
    kind = 18;
  }

  private ProtoConverter(int[][][] dummy) {
    kind = 16;
  }

  private ProtoConverter(short[][][] dummy) {
    kind = 15;
  }

  private ProtoConverter(boolean[][][] dummy) {
    kind = 17;
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public Object apply(Object i) {
    switch (kind) {
      // Kind 0 needs a non-null ShotData, because Optional.of throws NullPointerException on null.
      case 0: return Optional.of((ShotData) i);
      // Only a checked cast: the input is returned unchanged, and an input that is not a Uri
      // throws ClassCastException.
      case 21:
        return (Uri) i;
      case 22: {
        // A paragraph without a status counts as the default status.
        TranslationStatus status = ((TranslatedParagraph) i).translationStatus;
        return status == null ? TranslationStatus.DEFAULT_INSTANCE : status;
      }
      // Reads the input as milliseconds, so 1500L becomes 1.5 seconds. A null input throws
      // NullPointerException on unboxing.
      case 1:
        return Duration.ofMillis((Long) i);
      // A missing status falls back to LensStatusMessage.DEFAULT_INSTANCE, so the result is never
      // null.
      case 19: {
        LensStatusMessage status = ((LensResponse) i).status;
        return status == null ? LensStatusMessage.DEFAULT_INSTANCE : status;
      }
      // Null becomes an empty Optional here. Case 4 reverses this with get(), which throws
      // NoSuchElementException on an empty Optional.
      case 2:
        return Optional.ofNullable((CaptureData) i);
      case 3:
        return ((CaptureRequestBuilder) i).build();
      case 4:
        return ((Optional<CaptureData>) i).get();
      case 5:
        return ((VideoMediaFile) i).location;
      // The upper bound is cast to Integer, so a range of any other type throws
      // ClassCastException. A range of 15 to 30 gives 30.
      case 6:
        return (Integer) ((Range) i).getUpper();
      case 7: {
        FrameTuningMessage message = (FrameTuningMessage) i;
        // The message, its crop region and the transform hold these values under their own field
        // names, read here in the order of the presence bits.
        lhk shapeStateBuilder = ShapeState.DEFAULT_INSTANCE.m();
        // lockAe and lockAwb fill bits 1 and 2 as visible and enabled. The crop region then
        // becomes the origin under bit 4, and exposureCompensation becomes the opacity under bit
        // 8.
        boolean visible = message.lockAe;
        if (shapeStateBuilder.c) {
          shapeStateBuilder.p();
          shapeStateBuilder.c = false;
        }
        ShapeState shapeState = (ShapeState) shapeStateBuilder.b;
        int shapeStateBits = shapeState.count |= 1;
        shapeState.visible = visible;
        boolean enabled = message.lockAwb;
        shapeState.count = shapeStateBits | 2;
        shapeState.enabled = enabled;
        CropRegion cropRegion = message.cropRegion;
        // A message without a crop region uses the default region, so the origin is still built
        // and bit 4 is always set.
        if (cropRegion == null) {
          cropRegion = CropRegion.DEFAULT_INSTANCE;
        }
        lhk transformBuilder =
          Transform.DEFAULT_INSTANCE.m();
        float translateX = cropRegion.x;
        if (transformBuilder.c) {
          transformBuilder.p();
          transformBuilder.c = false;
        }
        Transform transform1 = (Transform) transformBuilder.b;
        int transformBits = transform1.kind |= 1;
        transform1.translateX = translateX;
        float translateY = cropRegion.y;
        transformBits = transform1.kind = 2 | transformBits;
        transform1.translateY = translateY;
        float scaleX = cropRegion.width;
        transformBits = transform1.kind = transformBits | 4;
        // The crop width and height are stored in rotation and scale. A region at (10, 20) of size
        // 100 by 50 gives translateX 10, translateY 20, rotation 100, scale 50, and kind ends at
        // 15.
        transform1.rotation = scaleX;
        float scaleY = cropRegion.height;
        transform1.kind = transformBits | 8;
        transform1.scale = scaleY;
        Transform transform2 =
          (Transform) transformBuilder.k();
        if (shapeStateBuilder.c) {
          shapeStateBuilder.p();
          shapeStateBuilder.c = false;
        }
        ShapeState shapeState2 = (ShapeState) shapeStateBuilder.b;
        // getClass() throws NullPointerException if the built transform is null, before it is
        // stored.
        transform2.getClass();
        shapeState2.origin = transform2;
        int originBits = shapeState2.count |= 4;
        float opacity = message.exposureCompensation;
        shapeState2.count = originBits | 8;
        shapeState2.opacity = opacity;
        return (ShapeState) shapeStateBuilder.k();
      }
      case 8:
        return ((ComponentAware) i).getPeer();
      case 9:
        return ((ImageMediaFile) i).uri;
      // Same conversion as case 1.
      case 10:
        return Duration.ofMillis((Long) i);
      // Changes the given builder in place: loading state 3, translate toggle state 2, and error
      // and result cleared. The same object is returned.
      case 11:
        LensStateBuilder lensStateBufilderObj = (LensStateBuilder) i;
        lensStateBufilderObj.loadingState = 3;
        lensStateBufilderObj.translateToggleState = 2;
        lensStateBufilderObj.error = null;
        lensStateBufilderObj.result = null;
        return lensStateBufilderObj;
      // Same as case 11, except that translateToggleState keeps its current value.
      case 12:
        LensStateBuilder lensStateBufilderObj2 = (LensStateBuilder) i;
        lensStateBufilderObj2.loadingState = 3;
        lensStateBufilderObj2.error = null;
        lensStateBufilderObj2.result = null;
        return lensStateBufilderObj2;
      // A number that forNumber does not know maps to UNKNOWN, so the result is never null.
      case 13: {
        LensStatusMessage statusMessage = ((LensStatusMessage) i);
        int statusValue = statusMessage.statusValue;
        LensStatusCode value = LensStatusCode.forNumber(statusValue);
        if (value == null) {
          value = LensStatusCode.UNKNOWN;
        }
        return value;
      }
      // Stamps the builder with the current wall-clock time in milliseconds and returns that same
      // builder.
      case 14:
        LensStateBuilder lensStateBufilderObj3 = (LensStateBuilder) i;
        lensStateBufilderObj3.setLastRequestTimestamp(System.currentTimeMillis());
        return lensStateBufilderObj3;
      case 15:
        return ((RenderableParagraph) i).text;
      // Unknown numbers map to UNRECOGNIZED instead of null.
      case 16: {
        TextBlock textBlock = (TextBlock) i;
        int typeValue = textBlock.typeValue;
        TextBlockType value = TextBlockType.forNumber(typeValue);
        if (value == null) {
          value = TextBlockType.UNRECOGNIZED;
        }
        return value;
      }
      case 17: {
        RenderableParagraph textBlock = (RenderableParagraph) i;
        int defaultIndex = RenderableText.DEFAULT_INDEX;
        // Returns a new stream over the paragraph's lines, not a list.
        return textBlock.lines.stream();
      }
      case 18:
        RenderableLine textRun = (RenderableLine) i;
        StringBuilder builder = new StringBuilder();
        // Each word's own separator follows it, except after the last word. Words a, b, c with a
        // space separator give "a b c". An empty word list gives an empty builder.
        for (int partIndex = 0; partIndex < textRun.words.size(); partIndex++) {
          RenderableWord textPart = textRun.words.get(partIndex);
          builder.append(textPart.text);
          boolean lastPartInRun = partIndex < textRun.words.size() - 1;
          if (lastPartInRun) {
            builder.append(textPart.separator);
          }
        }
        return builder;
      // Kind 20 is the only kind without a case of its own and lands here; its input must be an
      // ArrayList.
      default: return kez.o((ArrayList) i);
    }
  }

  @Override
  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
