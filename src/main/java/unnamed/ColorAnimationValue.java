/*
 * Hands a list of integer color keyframes to Lottie's animatable color value, which animates
 * between them.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.ArrayList;
import java.util.List;

/** An animated value made of keyframes: Lottie's. */
public class ColorAnimationValue extends AnimatableColorValue {
  public ColorAnimationValue(List<AnimationKeyframe<Integer>> keyframes) {
    // The keyframes are copied into a new list, so later changes to the caller's list don't reach
    // this value.
    super(new ArrayList<Keyframe<Integer>>(keyframes));
  }
}
