package unnamed;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.GradientColorParser;
import java.io.IOException;

/** Reads a gradient of {@code count} colours, handed on to Lottie's parser. */
public final class GradientColorValueParser implements KeyframeValueParser<GradientColor> {
  private final GradientColorParser parser;

  public GradientColorValueParser(int count) {
    this.parser = new GradientColorParser(count);
  }

  @Override
  public GradientColor parse(AnimationJsonReader reader, float scale) throws IOException {
    return parser.parse(reader.json, scale);
  }
}
