/*
 * Parses keyframe JSON through KeyframeListParser with scale 2 and a value parser that multiplies
 * each number by that scale, so every parsed value comes out doubled. The tests cover a fixed
 * value, an eased keyframe followed by a hold, and a single keyframe on its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.util.List;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class KeyframeListParserTest {

  /**
   * The lambda reads one double and multiplies it by the scale, so "s": 1 becomes 2.
   */
  private static List<AnimationKeyframe<Float>> parse(String json) {
    AnimationJsonReader reader = new AnimationJsonReader(JsonReader.of(new Buffer().writeUtf8(json)));
    return KeyframeListParser.parse(
        reader, new AnimationComposition(), 2f, (r, scale) -> (float) r.json.nextDouble() * scale);
  }

  @Test
  public void fixedValueGivesOneStaticKeyframe() {
    // An "a" of 0 marks the property as not animated, so "k" holds the value itself: 3, scaled to
    // 6.
    List<AnimationKeyframe<Float>> keyframes = parse("{\"a\": 0, \"k\": 3}");

    assertEquals(1, keyframes.size());
    assertTrue(keyframes.get(0).isStatic());
    assertEquals(6f, keyframes.get(0).startValue, 0f);
  }

  @Test
  public void keyframesEndWhereTheNextStartsAndHoldKeepsItsValue() {
    List<AnimationKeyframe<Float>> keyframes = parse("{\"k\": ["
        + "{\"t\": 0, \"s\": 1, \"o\": {\"x\": 0.3, \"y\": 0}, \"i\": {\"x\": [0.7], \"y\": [1]}},"
        + "{\"t\": 10, \"s\": 4, \"h\": 1},"
        + "{\"t\": 20, \"s\": 5}]}");

    // The last keyframe has no end value: it only marks where the hold ends.
    assertEquals(2, keyframes.size());
    AnimationKeyframe<Float> eased = keyframes.get(0);
    // The end value comes from the next keyframe's start (4 scaled to 8), and the end frame is
    // that keyframe's time, 10.
    assertEquals(2f, eased.startValue, 0f);
    assertEquals(8f, eased.endValue, 0f);
    assertEquals(10f, eased.endFrame, 0f);
    // "o" is the curve's first control point, "i" its second.
    assertEquals(new PathInterpolator(0.3f, 0f, 0.7f, 1f).getInterpolation(0.25f),
        eased.interpolator.getInterpolation(0.25f), 1e-4f);
    // A hold keyframe ("h": 1) ends on its own start value, 8, rather than the next one's 10, and
    // uses a linear interpolator.
    AnimationKeyframe<Float> hold = keyframes.get(1);
    assertEquals(8f, hold.endValue, 0f);
    assertEquals(20f, hold.endFrame, 0f);
    assertTrue(hold.interpolator instanceof LinearInterpolator);
  }

  @Test
  public void singleKeyframeWithoutEndValueStays() {
    List<AnimationKeyframe<Float>> keyframes = parse("{\"k\": [{\"t\": 5, \"s\": 1}]}");

    // With no following keyframe, both the end value and the end frame stay null.
    assertEquals(1, keyframes.size());
    assertNull(keyframes.get(0).endValue);
    assertNull(keyframes.get(0).endFrame);
  }
}
