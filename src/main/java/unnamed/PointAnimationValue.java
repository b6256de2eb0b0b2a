/*
 * Wraps a list of point keyframes as a Lottie point value.
 */
package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.ArrayList;
import java.util.List;

/** An animated value made of keyframes: Lottie's. */
public class PointAnimationValue extends AnimatablePointValue {
  public PointAnimationValue(List<AnimationKeyframe<PointF>> keyframes) {
    // The copy gives the list the Keyframe element type that the superclass takes.
    super(new ArrayList<Keyframe<PointF>>(keyframes));
  }
}
