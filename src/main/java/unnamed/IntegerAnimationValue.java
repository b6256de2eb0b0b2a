/*
 * Builds Lottie's animated integer value from the app's own keyframe list.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.ArrayList;
import java.util.List;

/** An animated value made of keyframes: Lottie's. */
public class IntegerAnimationValue extends AnimatableIntegerValue {
  public IntegerAnimationValue(List<AnimationKeyframe<Integer>> keyframes) {
    // The list is copied, so later changes to the caller's list don't reach this value.
    super(new ArrayList<Keyframe<Integer>>(keyframes));
  }
}
