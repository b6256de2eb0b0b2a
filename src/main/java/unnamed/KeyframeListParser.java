package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an animated property, {@code {"k": value}} or {@code {"k": [keyframe, ...]}}, into its
 * keyframes. A keyframe is {@code {"t": startFrame, "s": startValue, "e": endValue, "o": {"x", "y"},
 * "i": {"x", "y"}, "h": 1}}: "o" and "i" are the control points of its easing curve, and "h" holds
 * the start value until the next keyframe.
 */
public final class KeyframeListParser {
  private KeyframeListParser() {}

  public static <T> List<AnimationKeyframe<T>> parse(
      AnimationJsonReader reader, AnimationComposition composition, float scale, KeyframeValueParser<T> valueParser) {
    JsonReader json = reader.json;
    List<AnimationKeyframe<T>> keyframes = new ArrayList<>();
    try {
      json.beginObject();
      while (json.hasNext()) {
        if (!json.nextName().equals("k")) {
          json.skipValue();
        } else if (json.peek() != JsonReader.Token.BEGIN_ARRAY) {
          keyframes.add(new AnimationKeyframe<>(valueParser.parse(reader, scale)));
        } else {
          json.beginArray();
          if (json.peek() == JsonReader.Token.NUMBER) {
            // A value written as an array of numbers, such as a point, that does not change.
            keyframes.add(new AnimationKeyframe<>(valueParser.parse(reader, scale)));
          } else {
            while (json.hasNext()) {
              keyframes.add(parseKeyframe(reader, composition, scale, valueParser));
            }
          }
          json.endArray();
        }
      }
      json.endObject();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    setEndFrames(keyframes);
    return keyframes;
  }

  private static <T> AnimationKeyframe<T> parseKeyframe(
      AnimationJsonReader reader, AnimationComposition composition, float scale, KeyframeValueParser<T> valueParser)
      throws IOException {
    JsonReader json = reader.json;
    float startFrame = 0;
    T startValue = null;
    T endValue = null;
    PointF out = null;
    PointF in = null;
    boolean hold = false;
    json.beginObject();
    while (json.hasNext()) {
      switch (json.nextName()) {
        case "t":
          startFrame = (float) json.nextDouble();
          break;
        case "s":
          startValue = valueParser.parse(reader, scale);
          break;
        case "e":
          endValue = valueParser.parse(reader, scale);
          break;
        case "o":
          out = parseControlPoint(json);
          break;
        case "i":
          in = parseControlPoint(json);
          break;
        case "h":
          hold = json.nextInt() == 1;
          break;
        default:
          json.skipValue();
      }
    }
    json.endObject();
    Interpolator interpolator;
    if (hold) {
      endValue = startValue;
      interpolator = new LinearInterpolator();
    } else if (out != null && in != null) {
      interpolator = new PathInterpolator(out.x, out.y, in.x, in.y);
    } else {
      interpolator = new LinearInterpolator();
    }
    return new AnimationKeyframe<>(composition, startValue, endValue, interpolator, startFrame);
  }

  /** Reads {@code {"x": n, "y": n}}, where each may also be an array whose first number counts. */
  private static PointF parseControlPoint(JsonReader json) throws IOException {
    PointF point = new PointF();
    json.beginObject();
    while (json.hasNext()) {
      String name = json.nextName();
      float value;
      if (json.peek() == JsonReader.Token.BEGIN_ARRAY) {
        json.beginArray();
        value = (float) json.nextDouble();
        while (json.hasNext()) {
          json.skipValue();
        }
        json.endArray();
      } else {
        value = (float) json.nextDouble();
      }
      if (name.equals("x")) {
        point.x = value;
      } else if (name.equals("y")) {
        point.y = value;
      }
    }
    json.endObject();
    return point;
  }

  /**
   * Each keyframe ends where the next starts, and moves to the next one's start value when it names
   * no end value; a last keyframe that lacks a start or an end value only marks where the one before
   * ends.
   */
  private static <T> void setEndFrames(List<AnimationKeyframe<T>> keyframes) {
    for (int i = 0; i < keyframes.size() - 1; i++) {
      AnimationKeyframe<T> keyframe = keyframes.get(i);
      AnimationKeyframe<T> next = keyframes.get(i + 1);
      keyframe.endFrame = next.startFrame;
      if (keyframe.endValue == null && next.startValue != null) {
        keyframe.endValue = next.startValue;
      }
    }
    if (keyframes.size() > 1) {
      AnimationKeyframe<T> last = keyframes.get(keyframes.size() - 1);
      if (last.startValue == null || last.endValue == null) {
        keyframes.remove(keyframes.size() - 1);
      }
    }
  }
}
