/*
 * Copies the keyframes into a new list typed for Lottie's base class; this compiles only because
 * AnimationKeyframe<Float> is a Keyframe<Float>.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.ArrayList;
import java.util.List;

/** An animated value made of keyframes: Lottie's. */
public class FloatAnimationValue extends AnimatableFloatValue {
  public FloatAnimationValue(List<AnimationKeyframe<Float>> keyframes) {
    super(new ArrayList<Keyframe<Float>>(keyframes));
  }
}
