/*
 * Hands this program's keyframes to Lottie's gradient colour value.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;
import java.util.ArrayList;
import java.util.List;

/** An animated value made of keyframes: Lottie's. */
public class GradientColorAnimationValue extends AnimatableGradientColorValue {
  public GradientColorAnimationValue(List<AnimationKeyframe<GradientColor>> keyframes) {
    // This compiles because AnimationKeyframe<GradientColor> is a Keyframe<GradientColor>; the
    // copy keeps later edits of the caller's list out.
    super(new ArrayList<Keyframe<GradientColor>>(keyframes));
  }
}
