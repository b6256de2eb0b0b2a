package unnamed;

import java.io.IOException;

/** Reads one value of a keyframe, scaling lengths by {@code scale}. */
public interface KeyframeValueParser<T> {
  T parse(AnimationJsonReader reader, float scale) throws IOException;
}
