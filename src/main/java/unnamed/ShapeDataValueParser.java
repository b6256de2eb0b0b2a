/*
 * Parses one keyframe's shape path by passing the reader's JSON reader and the scale straight to
 * Lottie's ShapeDataParser, adding nothing of its own.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.ShapeDataParser;
import java.io.IOException;

/** Reads a shape's path, handed on to Lottie's parser. */
public final class ShapeDataValueParser implements KeyframeValueParser<ShapeData> {
  /**
   * Holds no state, so this one instance is shared.
   */
  public static final ShapeDataValueParser instance = new ShapeDataValueParser();

  private ShapeDataValueParser() {}

  @Override
  public ShapeData parse(AnimationJsonReader reader, float scale) throws IOException {
    return ShapeDataParser.INSTANCE.parse(reader.json, scale);
  }
}
