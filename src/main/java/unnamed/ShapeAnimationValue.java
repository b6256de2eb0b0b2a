/*
 * Adapts a list of the project's shape keyframes to Lottie's AnimatableShapeValue by copying them
 * into a new list of Lottie keyframes.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;
import java.util.ArrayList;
import java.util.List;

/** An animated value made of keyframes: Lottie's. */
public class ShapeAnimationValue extends AnimatableShapeValue {
  public ShapeAnimationValue(List<AnimationKeyframe<ShapeData>> keyframes) {
    super(new ArrayList<Keyframe<ShapeData>>(keyframes));
  }
}
