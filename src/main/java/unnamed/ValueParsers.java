/*
 * Each parser keeps only the reader's json field and passes it, with the scale, to the matching
 * Lottie parser singleton, so the four differ only in the value type they yield.
 */
package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.PointFParser;

/** The keyframe value parsers, handed on to Lottie's. */
public final class ValueParsers {
  public static final KeyframeValueParser<Integer> colorParser =
      (reader, scale) -> ColorParser.INSTANCE.parse(reader.json, scale);
  public static final KeyframeValueParser<Float> floatParser =
      (reader, scale) -> FloatParser.INSTANCE.parse(reader.json, scale);
  public static final KeyframeValueParser<Integer> integerParser =
      (reader, scale) -> IntegerParser.INSTANCE.parse(reader.json, scale);
  public static final KeyframeValueParser<PointF> pointParser =
      (reader, scale) -> PointFParser.INSTANCE.parse(reader.json, scale);

  /**
   * No instances are made; the parsers are reached as static fields.
   */
  private ValueParsers() {}
}
